import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MatchTest {

    @Test
    public void practiceRunsDeliveriesWithNoScoreAndNoEnd() throws Exception {
        GameCanvas canvas = Host.mainMenu();
        Host.fire();
        Host.down();
        Host.fire();
        assertEquals(-1, canvas.screenState);
        Host.bowl();
        assertTrue(canvas.resources.ballInFlight);
        DeliveryRenderer.targetY = 135;
        MatchState.inningsOvers = 200;
        MatchState.ballsBowled = 100;
        MatchState.runsScored = 10;
        int matchIndex = canvas.game.matchIndex;
        Host.finish();
        assertEquals(-1, canvas.screenState);
        assertEquals(matchIndex, canvas.game.matchIndex);
        Image image = Host.paint();
        for (int y = 3; y < 50; y++) {
            for (int x = 185; x < 226; x++) {
                assertNotEquals(0xFFFFFF, Host.pixel(image, x, y));
            }
        }
        Host.key(Host.RIGHT_SOFT);
        assertEquals(3, canvas.screenState);
    }

    @Test
    public void leadInSetsTheScenarioFromTheTablesAndFireStartsTheMatchWithIt() throws Exception {
        GameCanvas canvas = Host.tournamentMenu();
        assertEquals(1, canvas.selection);
        Host.fire();
        assertEquals(12, canvas.screenState);
        Host.hold();
        Host.paint();
        assertFalse(canvas.game.squadLoaded);
        canvas.game.lastTickMillis -= 5500;
        Host.paint();
        assertFalse(canvas.game.tossShown);
        canvas.game.lastTickMillis -= 1400;
        Host.paint();
        assertFalse(canvas.game.scoresSet);

        int runs = MatchState.yPositions[canvas.game.scoreIndex];
        int overs = MatchState.overLimits[canvas.game.oversIndex];
        int wickets = MatchState.wicketCounts[canvas.game.wicketsIndex];
        assertNotEquals(canvas.scores.superOverFlag, canvas.scores.matchNumber);
        if (canvas.scores.superOverFlag) {
            assertEquals(MatchState.xPositions[canvas.game.scoreIndex], MatchState.inningsOvers);
        } else {
            assertEquals(250, MatchState.inningsOvers);
        }
        assertEquals(runs, MatchState.ballsBowled);
        assertEquals(overs, MatchState.wicketsLost);
        assertEquals(50, overs + MatchState.oversLeft[canvas.game.oversIndex]);
        assertEquals(wickets, MatchState.runsScored);
        assertEquals(wickets, DeliveryRenderer.strikerIndex);
        assertEquals(wickets + 1, DeliveryRenderer.nonStrikerIndex);

        Host.fire();
        assertEquals(12, canvas.screenState);
        Host.hold();
        canvas.game.lastTickMillis -= 1000;
        Host.fire();
        assertEquals(-1, canvas.screenState);
        assertEquals(runs, MatchState.ballsBowled);
        assertEquals(overs, MatchState.wicketsLost);
        assertEquals(wickets, MatchState.runsScored);
        assertEquals(0, canvas.menuOverlay.overCount);
    }

    @Test
    public void aShotInTheWindowScoresAndAMissOnATargetInLineIsBowled() throws Exception {
        GameCanvas canvas = startMatch();
        MatchState.inningsOvers = 300;
        MatchState.ballsBowled = 100;
        MatchState.runsScored = 2;
        Host.bowl();
        aim(130, 110, 120, 110);
        Host.key(Canvas.KEY_NUM6);
        assertEquals(1, DeliveryRenderer.deliveryOutcome);
        Host.finish();
        assertEquals(101, MatchState.ballsBowled);
        assertEquals(1, DeliveryRenderer.strikerRuns);
        assertEquals(1, DeliveryRenderer.strikerBalls);
        assertEquals(1, canvas.menuOverlay.overCount);
        assertFalse(canvas.resources.onStrike);

        Host.bowl();
        DeliveryRenderer.targetX = 118;
        DeliveryRenderer.targetY = 110;
        DeliveryRenderer.targetRightX = 120;
        DeliveryRenderer.fieldZone = 115;
        Host.finish();
        assertEquals(3, MatchState.runsScored);
        assertEquals(4, DeliveryRenderer.nonStrikerIndex);
        assertEquals(0, DeliveryRenderer.nonStrikerBalls);
        assertEquals(101, MatchState.ballsBowled);
    }

    @Test
    public void passingTheTargetWinsAndFiftyOversShortOfItLose() throws Exception {
        GameCanvas canvas = startMatch();
        canvas.scores.superOverFlag = true;
        canvas.scores.matchNumber = false;
        MatchState.inningsOvers = 200;
        MatchState.ballsBowled = 200;
        MatchState.wicketsLost = 30;
        Host.bowl();
        aim(130, 110, 120, 110);
        Host.key(Canvas.KEY_NUM6);
        Host.finish();
        assertEquals(20, canvas.screenState);
        assertEquals(1, MatchState.tossResult);
        assertEquals(1, canvas.game.matchIndex);
        Host.paint();
        Host.press(Host.LEFT_SOFT);
        assertEquals(13, canvas.screenState);

        Host.hold();
        canvas.screenState = 20;
        Host.press(Host.RIGHT_SOFT);
        assertEquals(10, canvas.screenState);

        Host.hold();
        canvas.screenState = -1;
        canvas.game.matchIndex = 0;
        MatchState.ballsBowled = 100;
        MatchState.wicketsLost = 49;
        canvas.menuOverlay.overCount = 5;
        Host.bowl();
        DeliveryRenderer.targetY = 135;
        Host.finish();
        assertEquals(50, MatchState.wicketsLost);
        assertEquals(20, canvas.screenState);
        assertEquals(0, MatchState.tossResult);
        assertEquals(1, canvas.game.matchIndex);
    }

    @Test
    public void leavingAMatchKeepsItsFiguresAndContinueRestoresThem() throws Exception {
        GameCanvas canvas = startMatch();
        MatchState.inningsOvers = 250;
        MatchState.ballsBowled = 180;
        MatchState.wicketsLost = 40;
        MatchState.runsScored = 4;
        Host.key(Host.RIGHT_SOFT);
        assertEquals(10, canvas.screenState);
        MatchState.inningsOvers = MatchState.ballsBowled = MatchState.wicketsLost = MatchState.runsScored = 0;
        assertEquals(0, canvas.selection);
        Host.fire();
        assertEquals(-1, canvas.screenState);
        assertEquals(250, MatchState.inningsOvers);
        assertEquals(180, MatchState.ballsBowled);
        assertEquals(40, MatchState.wicketsLost);
        assertEquals(4, MatchState.runsScored);

        Host.hold();
        canvas.hideNotify();
        assertEquals(10, canvas.screenState);
        assertEquals(180, MatchState.targetRuns);
    }

    @Test
    public void shotTimingDecidesTheRuns() throws Exception {
        startMatch();
        int[][] pitchAndRuns = {{115, 0}, {106, 1}, {98, 4}};
        for (int[] pitch : pitchAndRuns) {
            shot(130, 110, Canvas.KEY_NUM6, 120, pitch[0]);
            assertTrue(shotStruck());
            assertEquals(0, DeliveryRenderer.shotDirection);
            assertEquals(pitch[1], DeliveryRenderer.deliveryOutcome);
        }
        shot(130, 110, Canvas.KEY_NUM6, 120, 122);
        assertFalse(shotStruck());
    }

    @Test
    public void aStraightDriveHitEarlyInLineIsSixAndDefenceNeverScores() throws Exception {
        startMatch();
        shot(130, 110, Canvas.KEY_NUM8, 120, 99);
        assertEquals(6, DeliveryRenderer.deliveryOutcome);
        assertEquals(6, DeliveryRenderer.shotDirection);
        shot(130, 110, Canvas.KEY_NUM8, 120, 101);
        assertEquals(1, DeliveryRenderer.deliveryOutcome);
        assertEquals(34, DeliveryRenderer.shotDirection);

        shot(115, 110, Canvas.KEY_NUM5, 118, 98);
        assertTrue(shotStruck());
        assertEquals(5, DeliveryRenderer.shotDirection);
        assertEquals(0, DeliveryRenderer.deliveryOutcome);
    }

    @Test
    public void eachZoneConnectsOnlyItsOwnShotsAndAMissInLineIsBowled() throws Exception {
        GameCanvas canvas = startMatch();
        shot(115, 110, Canvas.KEY_NUM7, 100, 106);
        assertTrue(shotStruck());
        assertEquals(3, DeliveryRenderer.shotDirection);
        shot(140, 110, Canvas.KEY_NUM7, 100, 106);
        assertFalse(shotStruck());
        shot(140, 110, Canvas.KEY_NUM4, 100, 106);
        assertEquals(23, DeliveryRenderer.shotDirection);

        shot(115, 110, 0, 118, 95);
        assertTrue(canvas.resources.batsmanOut);
        shot(115, 135, 0, 118, 95);
        assertFalse(canvas.resources.batsmanOut);
    }

    @Test
    public void advanceBallCountsTheOverSwapsStrikeAndSendsInTheNextBatsman() throws Exception {
        GameCanvas canvas = startMatch();
        canvas.savedScreen = 1;
        MatchState.ballsBowled = 50;
        MatchState.wicketsLost = 10;
        MatchState.runsScored = 3;
        canvas.menuOverlay.overCount = 4;
        canvas.resources.onStrike = true;
        DeliveryRenderer.deliveryOutcome = 4;
        canvas.menuOverlay.advanceBall();
        assertEquals(54, MatchState.ballsBowled);
        assertEquals(5, canvas.menuOverlay.overCount);
        assertTrue(canvas.resources.onStrike);

        DeliveryRenderer.deliveryOutcome = 0;
        canvas.resources.batsmanOut = true;
        DeliveryRenderer.nonStrikerIndex = 1;
        DeliveryRenderer.strikerRuns = 30;
        canvas.menuOverlay.advanceBall();
        assertEquals(11, MatchState.wicketsLost);
        assertEquals(0, canvas.menuOverlay.overCount);
        assertFalse(canvas.resources.onStrike);
        assertEquals(4, MatchState.runsScored);
        assertEquals(5, DeliveryRenderer.strikerIndex);
        assertEquals(0, DeliveryRenderer.strikerRuns);
        assertEquals(1, DeliveryRenderer.nonStrikerIndex);
    }

    /** A new tournament's first match, begun from its lead-in, held. */
    private static GameCanvas startMatch() throws InterruptedException {
        GameCanvas canvas = Host.tournamentMenu();
        Host.fire();
        Host.hold();
        canvas.game.lastTickMillis -= 8000;
        Host.fire();
        assertEquals(-1, canvas.screenState);
        Host.hold();
        return canvas;
    }

    /** Puts the released ball above its target, heading straight up at x. */
    private static void aim(int zone, int targetY, int x, int shadowY) {
        DeliveryRenderer.deliveryStartTime = 0;
        DeliveryRenderer.fieldZone = zone;
        DeliveryRenderer.targetY = targetY;
        DeliveryRenderer.ballY = 100;
        DeliveryRenderer.ballX = x;
        DeliveryRenderer.targetRightX = x;
        DeliveryRenderer.shadowY = shadowY;
    }

    /** One frame of a ball in flight above its target, the key pressed as its shadow reaches pitchY. */
    private static void shot(int zone, int targetY, int keyCode, int x, int pitchY) {
        Host.canvas.resources.resetAll();
        DeliveryRenderer.bowlerFrame = 15;
        Host.canvas.resources.targetInitialized = true;
        Host.canvas.resources.ballInFlight = true;
        aim(zone, targetY, x, pitchY + (zone == 140 ? 5 : 4));
        if (keyCode == 0) {
            Host.paint();
        } else {
            Host.key(keyCode);
        }
    }

    private static boolean shotStruck() {
        return Host.canvas.resources.shotStruck;
    }
}
