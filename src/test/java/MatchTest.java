/*
 * Plays deliveries in practice and in tournament matches by writing DeliveryRenderer and
 * MatchState statics and painting frame by frame. Host.bowl paints the run-up until the ball is in
 * flight. Helpers aim and shot then place the ball, shadow and target, Host.key presses a shot key
 * for one frame, and Host.finish runs the delivery's clock out. Results are read back from the
 * outcome, run, wicket and over fields and from screenState. startMatch reaches a held match
 * through the tournament lead-in.
 */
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
        // Entry 0 opens screen 3, and its entry 1 (reached by DOWN) starts practice on screen -1.
        GameCanvas canvas = Host.mainMenu();
        Host.fire();
        Host.down();
        Host.fire();
        assertEquals(-1, canvas.screenState);
        Host.bowl();
        assertTrue(canvas.deliveryRenderer.ballInFlight);
        // Target row 135 with no key pressed. The figures are set to ones that could end a match,
        // yet after the delivery the screen stays -1 and matchIndex is unchanged.
        DeliveryRenderer.targetY = 135;
        MatchState.targetScore = 200;
        MatchState.currentRuns = 100;
        MatchState.wicketsDown = 10;
        int matchIndex = canvas.game.matchIndex;
        Host.finish();
        assertEquals(-1, canvas.screenState);
        assertEquals(matchIndex, canvas.game.matchIndex);
        Image image = Host.paint();
        // Every pixel in the box x 185 to 225, y 3 to 49 must be something other than pure white.
        for (int y = 3; y < 50; y++) {
            for (int x = 185; x < 226; x++) {
                assertNotEquals(0xFFFFFF, Host.pixel(image, x, y));
            }
        }
        // In practice, RIGHT_SOFT leaves for screen 3 rather than the tournament menu.
        Host.key(Host.RIGHT_SOFT);
        assertEquals(3, canvas.screenState);
    }

    @Test
    public void leadInSetsTheScenarioFromTheTablesAndFireStartsTheMatchWithIt() throws Exception {
        // NEW GAME (selection 1) opens the lead-in, screen 12.
        GameCanvas canvas = Host.tournamentMenu();
        assertEquals(1, canvas.selection);
        Host.fire();
        assertEquals(12, canvas.screenState);
        Host.hold();
        // Each held paint clears one pending flag in turn. The first paint clears the notes at
        // once, and the toss and the scenario need the clock moved back 5500 ms and then a further
        // 1400 ms.
        Host.paint();
        assertFalse(canvas.game.notesPending);
        canvas.game.lastTickMillis -= 5500;
        Host.paint();
        assertFalse(canvas.game.tossPending);
        canvas.game.lastTickMillis -= 1400;
        Host.paint();
        assertFalse(canvas.game.scenarioPending);

        // The scenario's runs, overs and wickets are read from MatchState's tables at the indices
        // the lead-in chose.
        int runs = MatchState.runTotals[canvas.game.scoreIndex];
        int overs = MatchState.overCounts[canvas.game.oversIndex];
        int wickets = MatchState.wicketCounts[canvas.game.wicketsIndex];
        // Exactly one of chasing and battingFirst is set. A chase takes its target from
        // opponentTotals at the same score index, while batting first uses 250.
        assertNotEquals(canvas.scores.chasing, canvas.scores.battingFirst);
        if (canvas.scores.chasing) {
            assertEquals(MatchState.opponentTotals[canvas.game.scoreIndex], MatchState.targetScore);
        } else {
            assertEquals(250, MatchState.targetScore);
        }
        assertEquals(runs, MatchState.currentRuns);
        assertEquals(overs, MatchState.oversPlayed);
        // oversCounts and oversLeft at one index always sum to a 50-over innings.
        assertEquals(50, overs + MatchState.oversLeft[canvas.game.oversIndex]);
        assertEquals(wickets, MatchState.wicketsDown);
        // The striker's index equals the wickets down and the non-striker's is the next one, so
        // batting resumes with the next pair.
        assertEquals(wickets, DeliveryRenderer.strikerIndex);
        assertEquals(wickets + 1, DeliveryRenderer.nonStrikerIndex);

        // A FIRE before enough lead-in time has passed stays on screen 12. Once the clock is moved
        // back another 1000 ms, FIRE starts the match with the scenario figures and a fresh over.
        Host.fire();
        assertEquals(12, canvas.screenState);
        Host.hold();
        canvas.game.lastTickMillis -= 1000;
        Host.fire();
        assertEquals(-1, canvas.screenState);
        assertEquals(runs, MatchState.currentRuns);
        assertEquals(overs, MatchState.oversPlayed);
        assertEquals(wickets, MatchState.wicketsDown);
        assertEquals(0, canvas.pitchRenderer.ballsInOver);
    }

    @Test
    public void aShotInTheWindowScoresAndAMissOnATargetInLineIsBowled() throws Exception {
        GameCanvas canvas = startMatch();
        MatchState.targetScore = 300;
        MatchState.currentRuns = 100;
        MatchState.wicketsDown = 2;
        Host.bowl();
        // Zone 130, target row 110, ball and target edge at x 120, shadow at 110. Key 6 in that
        // frame scores one run.
        aim(130, 110, 120, 110);
        Host.key(Canvas.KEY_NUM6);
        assertEquals(1, DeliveryRenderer.deliveryOutcome);
        Host.finish();
        // After the delivery, runs go from 100 to 101, and the striker has 1 run off 1 ball. The
        // single also moves the strike, so onStrike turns false.
        assertEquals(101, MatchState.currentRuns);
        assertEquals(1, DeliveryRenderer.strikerRuns);
        assertEquals(1, DeliveryRenderer.strikerBalls);
        assertEquals(1, canvas.pitchRenderer.ballsInOver);
        assertFalse(canvas.deliveryRenderer.onStrike);

        Host.bowl();
        // The target's x range 118 to 120 in zone 115 is in line, and no key is pressed, so the
        // ball is a wicket: 2 down becomes 3.
        DeliveryRenderer.targetX = 118;
        DeliveryRenderer.targetY = 110;
        DeliveryRenderer.targetRightX = 120;
        DeliveryRenderer.fieldZone = 115;
        Host.finish();
        assertEquals(3, MatchState.wicketsDown);
        // With onStrike false, the new batsman takes the non-striker slot. His index is the new
        // wicketsDown plus one (3 + 1 = 4), and he has no balls faced, while the runs stay at 101.
        assertEquals(4, DeliveryRenderer.nonStrikerIndex);
        assertEquals(0, DeliveryRenderer.nonStrikerBalls);
        assertEquals(101, MatchState.currentRuns);
    }

    @Test
    public void passingTheTargetWinsAndFiftyOversShortOfItLose() throws Exception {
        GameCanvas canvas = startMatch();
        // A chase with the scores level at 200. The single from key 6 makes 201, which passes the
        // target.
        canvas.scores.chasing = true;
        canvas.scores.battingFirst = false;
        MatchState.targetScore = 200;
        MatchState.currentRuns = 200;
        MatchState.oversPlayed = 30;
        Host.bowl();
        aim(130, 110, 120, 110);
        Host.key(Canvas.KEY_NUM6);
        Host.finish();
        // The win ends the match: screen 20, tossResult 1, and matchIndex moves on to 1.
        assertEquals(20, canvas.screenState);
        assertEquals(1, MatchState.tossResult);
        assertEquals(1, canvas.game.matchIndex);
        Host.paint();
        // From the result screen 20, LEFT_SOFT goes to screen 13 and RIGHT_SOFT to screen 10.
        Host.press(Host.LEFT_SOFT);
        assertEquals(13, canvas.screenState);

        Host.hold();
        canvas.screenState = 20;
        Host.press(Host.RIGHT_SOFT);
        assertEquals(10, canvas.screenState);

        Host.hold();
        // Back in a chase at 100 of 200, with 49 overs and 5 balls bowled. A delivery at target
        // row 135 with no shot completes the 50th over.
        canvas.screenState = -1;
        canvas.game.matchIndex = 0;
        MatchState.currentRuns = 100;
        MatchState.oversPlayed = 49;
        canvas.pitchRenderer.ballsInOver = 5;
        Host.bowl();
        DeliveryRenderer.targetY = 135;
        Host.finish();
        // Fifty overs short of the target end the match as lost: tossResult 0, and matchIndex
        // still advances to 1.
        assertEquals(50, MatchState.oversPlayed);
        assertEquals(20, canvas.screenState);
        assertEquals(0, MatchState.tossResult);
        assertEquals(1, canvas.game.matchIndex);
    }

    @Test
    public void leavingAMatchKeepsItsFiguresAndContinueRestoresThem() throws Exception {
        GameCanvas canvas = startMatch();
        MatchState.targetScore = 250;
        MatchState.currentRuns = 180;
        MatchState.oversPlayed = 40;
        MatchState.wicketsDown = 4;
        // RIGHT_SOFT in a tournament match goes to screen 10, where practice went to screen 3. The
        // figures are then zeroed to prove that CONTINUE brings them back.
        Host.key(Host.RIGHT_SOFT);
        assertEquals(10, canvas.screenState);
        MatchState.targetScore = MatchState.currentRuns = MatchState.oversPlayed = MatchState.wicketsDown = 0;
        assertEquals(0, canvas.selection);
        // CONTINUE is entry 0. FIRE on it resumes on screen -1 with 250, 180, 40 and 4 restored.
        Host.fire();
        assertEquals(-1, canvas.screenState);
        assertEquals(250, MatchState.targetScore);
        assertEquals(180, MatchState.currentRuns);
        assertEquals(40, MatchState.oversPlayed);
        assertEquals(4, MatchState.wicketsDown);

        Host.hold();
        // hideNotify during a match also moves to screen 10 and keeps the runs in savedRuns.
        canvas.hideNotify();
        assertEquals(10, canvas.screenState);
        assertEquals(180, MatchState.savedRuns);
    }

    @Test
    public void shotTimingDecidesTheRuns() throws Exception {
        startMatch();
        // Each pair is the shadow row when key 6 lands and the runs expected. A press at 115 is a
        // dot ball, 106 a single and 98 a four. At 122, further down, the shot does not connect.
        int[][] pitchAndRuns = {{115, 0}, {106, 1}, {98, 4}};
        for (int[] pitch : pitchAndRuns) {
            shot(130, 110, Canvas.KEY_NUM6, 120, pitch[0]);
            assertTrue(shotStruck());
            // Key 6 in zone 130 always gives direction 0, whatever the timing.
            assertEquals(0, DeliveryRenderer.shotDirection);
            assertEquals(pitch[1], DeliveryRenderer.deliveryOutcome);
        }
        shot(130, 110, Canvas.KEY_NUM6, 120, 122);
        assertFalse(shotStruck());
    }

    @Test
    public void aStraightDriveHitEarlyInLineIsSixAndDefenceNeverScores() throws Exception {
        startMatch();
        // Key 8 at shadow row 99 is a six in direction 6. Two rows later, at 101, it is a single
        // and the direction becomes 34.
        shot(130, 110, Canvas.KEY_NUM8, 120, 99);
        assertEquals(6, DeliveryRenderer.deliveryOutcome);
        assertEquals(6, DeliveryRenderer.shotDirection);
        shot(130, 110, Canvas.KEY_NUM8, 120, 101);
        assertEquals(1, DeliveryRenderer.deliveryOutcome);
        assertEquals(34, DeliveryRenderer.shotDirection);

        // Key 5 in zone 115 with the target edge at 118 connects in direction 5 and gives no runs.
        shot(115, 110, Canvas.KEY_NUM5, 118, 98);
        assertTrue(shotStruck());
        assertEquals(5, DeliveryRenderer.shotDirection);
        assertEquals(0, DeliveryRenderer.deliveryOutcome);
    }

    @Test
    public void eachZoneConnectsOnlyItsOwnShotsAndAMissInLineIsBowled() throws Exception {
        GameCanvas canvas = startMatch();
        // Key 7 connects in zone 115 (direction 3) but not in zone 140. Zone 140 takes key 4
        // instead, with direction 23.
        shot(115, 110, Canvas.KEY_NUM7, 100, 106);
        assertTrue(shotStruck());
        assertEquals(3, DeliveryRenderer.shotDirection);
        shot(140, 110, Canvas.KEY_NUM7, 100, 106);
        assertFalse(shotStruck());
        shot(140, 110, Canvas.KEY_NUM4, 100, 106);
        assertEquals(23, DeliveryRenderer.shotDirection);

        // keyCode 0 paints without a key. A target at row 110 in line bowls the batsman, while the
        // same ball at row 135 does not.
        shot(115, 110, 0, 118, 95);
        assertTrue(canvas.deliveryRenderer.batsmanOut);
        shot(115, 135, 0, 118, 95);
        assertFalse(canvas.deliveryRenderer.batsmanOut);
    }

    @Test
    public void advanceBallCountsTheOverSwapsStrikeAndSendsInTheNextBatsman() throws Exception {
        GameCanvas canvas = startMatch();
        // advanceBall is called directly here, with no delivery painted, in playMode 1.
        canvas.playMode = 1;
        MatchState.currentRuns = 50;
        MatchState.oversPlayed = 10;
        MatchState.wicketsDown = 3;
        canvas.pitchRenderer.ballsInOver = 4;
        canvas.deliveryRenderer.onStrike = true;
        DeliveryRenderer.deliveryOutcome = 4;
        // A four adds 4 runs (50 to 54) and is the fifth ball. Even runs leave the strike where it
        // was.
        canvas.pitchRenderer.advanceBall();
        assertEquals(54, MatchState.currentRuns);
        assertEquals(5, canvas.pitchRenderer.ballsInOver);
        assertTrue(canvas.deliveryRenderer.onStrike);

        DeliveryRenderer.deliveryOutcome = 0;
        canvas.deliveryRenderer.batsmanOut = true;
        DeliveryRenderer.nonStrikerIndex = 1;
        DeliveryRenderer.strikerRuns = 30;
        // The sixth ball ends the over: 10 overs become 11, the ball count returns to 0 and the
        // strike flips to false. The wicket makes 4 down, and the striker slot gets index 4 + 1 =
        // 5 with its runs cleared, while the non-striker index stays 1.
        canvas.pitchRenderer.advanceBall();
        assertEquals(11, MatchState.oversPlayed);
        assertEquals(0, canvas.pitchRenderer.ballsInOver);
        assertFalse(canvas.deliveryRenderer.onStrike);
        assertEquals(4, MatchState.wicketsDown);
        assertEquals(5, DeliveryRenderer.strikerIndex);
        assertEquals(0, DeliveryRenderer.strikerRuns);
        assertEquals(1, DeliveryRenderer.nonStrikerIndex);
    }

    /** A new tournament's first match, begun from its lead-in, held. */
    private static GameCanvas startMatch() throws InterruptedException {
        // The lead-in's clock is moved back 8000 ms, more than the 5500, 1400 and 1000 ms its
        // steps wait for. A single held FIRE therefore goes straight into the match.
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
        // With deliveryStartTime 0 the delivery is treated as newly started. ballY 100 puts the
        // ball above the target rows these tests use.
        DeliveryRenderer.deliveryStartTime = 0;
        DeliveryRenderer.fieldZone = zone;
        DeliveryRenderer.targetY = targetY;
        DeliveryRenderer.ballY = 100;
        DeliveryRenderer.ballX = x;
        DeliveryRenderer.targetRightX = x;
        DeliveryRenderer.shadowY = shadowY;
    }

    /** One frame of a ball in flight above its target, the key pressed as its shadow reaches shotShadowY. */
    private static void shot(int zone, int targetY, int keyCode, int x, int shotShadowY) {
        // resetAll clears the previous delivery. The next lines then put the bowler at frame 15
        // with the target set and the ball already in flight, as Host.bowl would leave it.
        Host.canvas.deliveryRenderer.resetAll();
        DeliveryRenderer.bowlerFrame = 15;
        Host.canvas.deliveryRenderer.targetInitialized = true;
        Host.canvas.deliveryRenderer.ballInFlight = true;
        // The shadow starts 4 px, or 5 in zone 140, below shotShadowY, so the one painted frame
        // brings it to shotShadowY as the key lands.
        aim(zone, targetY, x, shotShadowY + (zone == 140 ? 5 : 4));
        if (keyCode == 0) {
            Host.paint();
        } else {
            Host.key(keyCode);
        }
    }

    private static boolean shotStruck() {
        return Host.canvas.deliveryRenderer.shotStruck;
    }
}
