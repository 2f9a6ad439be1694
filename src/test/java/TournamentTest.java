/*
 * Drives a tournament through GameCanvas, the scores object's advanceMatch and the MatchState and
 * MenuScreens tables, mostly without painting. Each table row holds four figures and a team index
 * in column 4, for example 1, 1, 0, 4 after a first win. newTournament restores the fixtures from
 * a snapshot and reloads standings, and result forces a won or lost chase to end. tablePage
 * follows the stages: 0 while groupTwoStandings is in play, then fixtures, groupPoints and
 * groupTable. save and restart cover the record store, with a fresh GameCanvas reading back what
 * the POINTS TABLE entry wrote.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class TournamentTest {
    /**
     * Snapshot of the fixtures as loaded, taken before any test changes them. newTournament copies
     * it back row by row.
     */
    private static final int[][] FIXTURES = copy(MatchState.fixtures);

    @Test
    public void theTableMovesAfterEachMatchThroughEveryStage() throws Exception {
        GameCanvas canvas = newTournament();
        // Each win adds one played, one won and 4 points to row 1. The opponent's row gets one
        // played and one lost.
        result(true);
        assertRow(MenuScreens.groupTwoStandings[1], 1, 1, 0, 4);
        assertRow(MenuScreens.groupTwoStandings[2], 1, 0, 1, 0);
        result(true);
        assertRow(MenuScreens.groupTwoStandings[1], 2, 2, 0, 8);
        assertRow(MenuScreens.groupTwoStandings[3], 2, 0, 2, 0);
        // After the third group match, the loss gives 3-2-1 with 8 points and tablePage becomes 1.
        // That record is carried into fixtures row 7, and the undefeated 3-3-0-12 record into row
        // 6.
        result(false);
        assertRow(MenuScreens.groupTwoStandings[1], 3, 2, 1, 8);
        assertEquals(1, canvas.game.tablePage);
        assertRow(MatchState.fixtures[7], 3, 2, 1, 8);
        assertRow(MatchState.fixtures[6], 3, 3, 0, 12);

        // Six more wins end matches 3 to 8, so matchIndex reaches 9 and tablePage 2. The row at
        // indRow then holds team index 7, and groupPoints matches the first four fixtures rows.
        for (int match = 3; match < 9; match++) {
            result(true);
        }
        assertEquals(9, canvas.game.matchIndex);
        assertEquals(2, canvas.game.tablePage);
        assertEquals(7, MatchState.groupPoints[MatchState.indRow][4]);
        for (int row = 0; row < 4; row++) {
            assertArrayEquals(MatchState.fixtures[row], MatchState.groupPoints[row]);
        }

        // The lead-in paint on screen 12 picks the opponent, as the final test shows with
        // opponentRow. It runs before each knockout result.
        canvas.screenState = 12;
        Host.paint();
        result(true);
        assertEquals(3, canvas.game.tablePage);
        // A semi-final win puts indRow's groupPoints row first in groupTable. The second row's
        // team is neither 7 nor the beaten opponent.
        assertArrayEquals(MatchState.groupPoints[MatchState.indRow], MatchState.groupTable[0]);
        assertTrue(MatchState.groupTable[1][4] != 7 && MatchState.groupTable[1][4] != canvas.game.opponentIndex);

        canvas.screenState = 12;
        Host.paint();
        // The final's win ends the tournament at match 11 on screen 20. Row 0 gains a played, a
        // won and 4 points, and row 1 a played and a lost.
        int[] final0 = MatchState.groupTable[0].clone();
        int[] final1 = MatchState.groupTable[1].clone();
        result(true);
        assertEquals(11, canvas.game.matchIndex);
        assertEquals(20, canvas.screenState);
        assertRow(MatchState.groupTable[0], final0[0] + 1, final0[1] + 1, final0[2], final0[3] + 4);
        assertRow(MatchState.groupTable[1], final1[0] + 1, final1[1], final1[2] + 1, final1[3]);
    }

    @Test
    public void pointsTablePagesAndTheReturnPutsRowsBackInOrder() throws Exception {
        GameCanvas canvas = newTournament();
        // After a first-match loss, POINTS TABLE shows screen 13 with the rows sorted by points:
        // 4, 4, 0, 0.
        result(false);
        canvas.screenState = 10;
        canvas.selection = 2;
        Host.fire();
        assertEquals(13, canvas.screenState);
        int[] points = new int[4];
        for (int row = 0; row < 4; row++) {
            points[row] = MenuScreens.groupTwoStandings[row][3];
        }
        assertArrayEquals(new int[]{4, 4, 0, 0}, points);
        // Four DOWNs stop at page 3 and UP goes to 2. RIGHT_SOFT returns to screen 10 with
        // selection 0 and the rows back in team order 0 to 3.
        for (int page = 1; page < 5; page++) {
            Host.down();
            Host.paint();
        }
        assertEquals(3, canvas.selection);
        Host.up();
        assertEquals(2, canvas.selection);
        Host.press(Host.RIGHT_SOFT);
        assertEquals(10, canvas.screenState);
        assertEquals(0, canvas.selection);
        for (int row = 0; row < 4; row++) {
            assertEquals(row, MenuScreens.groupTwoStandings[row][4]);
        }

        Host.hold();
        canvas.screenState = 13;
        // Paints screen 13 on each later stage's page, so every page's drawing runs without
        // throwing.
        for (int page = 1; page < 4; page++) {
            canvas.game.tablePage = page;
            Host.paint();
        }
    }

    @Test
    public void theTournamentMenuSavesWhatTheNextStartRestoresAndNewGameClearsIt() throws Exception {
        GameCanvas canvas = newTournament();
        // A win and a loss leave matchIndex 2. The standings are then overwritten so the restore
        // must come from the store.
        result(true);
        result(false);
        int[][] group = copy(MenuScreens.groupTwoStandings);
        save(canvas);
        for (int row = 0; row < 4; row++) {
            MenuScreens.groupTwoStandings[row] = new int[]{0, 0, 0, 0, row};
        }
        GameCanvas restored = restart();
        assertEquals(2, restored.game.matchIndex);
        assertEquals(0, restored.game.tablePage);
        assertArrayEquals(group, MenuScreens.groupTwoStandings);

        // Host.canvas still shows screen 13 after the save. RIGHT_SOFT, DOWN and FIRE choose NEW
        // GAME, and the next start finds match 0 with zero figures.
        Host.press(Host.RIGHT_SOFT);
        Host.down();
        Host.fire();
        restored = restart();
        assertEquals(0, restored.game.matchIndex);
        assertRow(MenuScreens.groupTwoStandings[1], 0, 0, 0, 0);
    }

    @Test
    public void eachStageIsSavedAndRestoredInItsOwnLayout() throws Exception {
        GameCanvas canvas = newTournament();
        int[][][] tables = {MatchState.fixtures, MatchState.groupPoints, MatchState.groupTable};
        int[] matches = {5, 9, 10};
        for (int page = 1; page < 4; page++) {
            int[][] table = tables[page - 1];
            for (int row = 0; row < table.length; row++) {
                for (int col = 0; col < 5; col++) {
                    // Each value is distinct, and the values fall row by row, so sorting by column
                    // 3 keeps the order. On page 2, for example, row 0 column 1 of the 4-row
                    // groupPoints is 200 + 40 + 1 = 241, and column 4 holds the row.
                    table[row][col] = col == 4 ? row : 100 * page + 10 * (table.length - row) + col;
                }
            }
            int[][] saved = copy(table);
            canvas.game.matchIndex = matches[page - 1];
            canvas.game.tablePage = page;
            save(canvas);
            for (int row = 0; row < table.length; row++) {
                Arrays.fill(table[row], 0);
                // Page 1 keeps column 4 as the row after clearing. The other stages' tables are
                // cleared fully before the restored canvas must refill them.
                table[row][4] = page == 1 ? row : 0;
            }
            GameCanvas restored = restart();
            assertEquals(page, restored.game.tablePage);
            assertArrayEquals(saved, table);
        }
    }

    @Test
    public void aMatchEndsOnlyWhenItsInningsIsOverOrTheChaseIsWon() throws Exception {
        GameCanvas canvas = newTournament();
        // Batting first with 260 against 250 after 45 overs and 5 wickets, the innings is not
        // over, so matchIndex stays 0.
        canvas.scores.chasing = false;
        canvas.scores.battingFirst = true;
        MatchState.targetScore = 250;
        MatchState.currentRuns = 260;
        MatchState.oversPlayed = 45;
        MatchState.wicketsDown = 5;
        canvas.scores.advanceMatch();
        assertEquals(0, canvas.game.matchIndex);

        // At 50 overs the match ends as won: tossResult 1, battingSide 0, matchStage 4.
        MatchState.oversPlayed = 50;
        canvas.scores.advanceMatch();
        assertEquals(1, canvas.game.matchIndex);
        assertEquals(1, MatchState.tossResult);
        assertEquals(0, MatchState.battingSide);
        assertEquals(4, MatchState.matchStage);

        // 240 all out after 45 overs ends the next match as lost: tossResult 0, battingSide 1,
        // matchStage 0 and screen 20.
        MatchState.currentRuns = 240;
        MatchState.oversPlayed = 45;
        MatchState.wicketsDown = 10;
        canvas.scores.advanceMatch();
        assertEquals(2, canvas.game.matchIndex);
        assertEquals(0, MatchState.tossResult);
        assertEquals(1, MatchState.battingSide);
        assertEquals(0, MatchState.matchStage);
        assertEquals(20, canvas.screenState);

        // A chase 10 short of 250 with 9 down and overs left goes on, so matchIndex stays 2.
        canvas.scores.chasing = true;
        canvas.scores.battingFirst = false;
        MatchState.wicketsDown = 9;
        canvas.scores.advanceMatch();
        assertEquals(2, canvas.game.matchIndex);
    }

    @Test
    public void eachRoundCheckSendsIndOutWhenItLoses() throws Exception {
        GameCanvas canvas = newTournament();
        // Win, loss, loss leaves tablePage at 0 and shows the result screen 20 after match 3.
        result(true);
        result(false);
        result(false);
        assertEquals(3, canvas.game.matchIndex);
        assertEquals(0, canvas.game.tablePage);
        assertEquals(20, canvas.screenState);

        canvas.game.matchIndex = 8;
        canvas.game.tablePage = 1;
        // With fixtures row 7 set to 6-0-6-0, a loss at match 8 keeps tablePage 1 and row 7's team
        // index 7.
        MatchState.fixtures[7] = new int[]{6, 0, 6, 0, 7};
        result(false);
        assertEquals(1, canvas.game.tablePage);
        assertEquals(20, canvas.screenState);
        assertEquals(7, MatchState.fixtures[7][4]);

        // A loss on page 2 moves matchIndex to 10 but leaves tablePage at 2.
        canvas.game.tablePage = 2;
        result(false);
        assertEquals(10, canvas.game.matchIndex);
        assertEquals(2, canvas.game.tablePage);
        assertEquals(20, canvas.screenState);
    }

    @Test
    public void theFinalPairsIndWithTheOtherSemiFinalsWinner() throws Exception {
        GameCanvas canvas = newTournament();
        for (int row = 0; row < 4; row++) {
            // Four groupPoints rows with points 20 down to 17. Row 2 holds team 7 and is made
            // indRow.
            MatchState.groupPoints[row] = new int[]{7, 5, 2, 20 - row, row == 2 ? 7 : row};
        }
        canvas.game.matchIndex = 9;
        canvas.game.tablePage = 2;
        MatchState.indRow = 2;
        canvas.screenState = 12;
        Host.paint();
        // The lead-in paint pairs row 2 with row 1. The win then puts row 2 and row 0, the other
        // pair's top row, into the final.
        assertEquals(1, canvas.game.opponentRow);
        result(true);
        assertEquals(3, canvas.game.tablePage);
        assertArrayEquals(MatchState.groupPoints[2], MatchState.groupTable[0]);
        assertArrayEquals(MatchState.groupPoints[0], MatchState.groupTable[1]);
    }

    @Test
    public void superEightsRowsSortByPointsAndGoBackByTeam() throws Exception {
        GameCanvas canvas = newTournament();
        canvas.game.matchIndex = 5;
        canvas.game.tablePage = 1;
        for (int row = 0; row < 8; row++) {
            // Points 4 × ((row × 5) mod 8) give 0, 20, 8, 28, 16, 4, 24, 12: all distinct and out
            // of order.
            MatchState.fixtures[row] = new int[]{4, 0, 0, 4 * ((row * 5) % 8), row};
        }
        canvas.screenState = 10;
        canvas.selection = 2;
        // Opening the table sorts the rows by points, highest first. Leaving it puts each row back
        // at its team index with its points unchanged.
        Host.fire();
        for (int row = 1; row < 8; row++) {
            assertTrue(MatchState.fixtures[row - 1][3] >= MatchState.fixtures[row][3]);
        }
        Host.press(Host.RIGHT_SOFT);
        for (int row = 0; row < 8; row++) {
            assertEquals(row, MatchState.fixtures[row][4]);
            assertEquals(4 * ((row * 5) % 8), MatchState.fixtures[row][3]);
        }
    }

    @Test
    public void superEightsTakesIndAndSriLankaByTeamIndex() throws Exception {
        GameCanvas canvas = newTournament();
        // Two records with team indexes 1 and 0. copyRecords on page 1 writes team 1's record to
        // fixtures row 7 (index 7) and team 0's to row 6 (index 6).
        MenuScreens.groupTwoStandings[0] = new int[]{3, 3, 0, 12, 1};
        MenuScreens.groupTwoStandings[1] = new int[]{3, 2, 1, 8, 0};
        canvas.game.tablePage = 1;
        canvas.copyRecords();
        assertArrayEquals(new int[]{3, 3, 0, 12, 7}, MatchState.fixtures[7]);
        assertArrayEquals(new int[]{3, 2, 1, 8, 6}, MatchState.fixtures[6]);
    }

    /** A new tournament, held, as the tournament menu's NEW GAME sets it up. */
    private static GameCanvas newTournament() throws InterruptedException {
        GameCanvas canvas = Host.canvas();
        Host.hold();
        // Restores the fixtures, puts the group back in team order and rewinds to match 0 on page
        // 0 before loadStandings.
        for (int row = 0; row < 8; row++) {
            MatchState.fixtures[row] = FIXTURES[row].clone();
        }
        for (int row = 0; row < 4; row++) {
            MenuScreens.groupTwoStandings[row][4] = row;
        }
        canvas.game.matchIndex = 0;
        canvas.game.tablePage = 0;
        canvas.game.loadStandings();
        return canvas;
    }

    /** Ends the match under way as a won or lost chase. */
    private static void result(boolean win) {
        // A chase of 200 all out, won at 201 and lost at 150. advanceMatch ends it either way.
        Host.canvas.screenState = -1;
        Host.canvas.scores.chasing = true;
        Host.canvas.scores.battingFirst = false;
        MatchState.targetScore = 200;
        MatchState.currentRuns = win ? 201 : 150;
        MatchState.wicketsDown = 10;
        Host.canvas.scores.advanceMatch();
        assertEquals(win ? 1 : 0, MatchState.tossResult);
    }

    /** Chooses POINTS TABLE in the tournament menu, which saves first. */
    private static void save(GameCanvas canvas) throws InterruptedException {
        Host.hold();
        // Cleared so that choosing POINTS TABLE writes the record store again.
        canvas.progressSaved = false;
        canvas.screenState = 10;
        canvas.selection = 2;
        Host.fire();
        Host.hold();
    }

    /** A new GameCanvas, as the next start of the program builds it, reading the record store. */
    private static GameCanvas restart() {
        // Filled with -1 before the new canvas reads the store, so its figures come from that
        // reading.
        Arrays.fill(ScoreStore.scores, -1);
        GameCanvas restored = new GameCanvas(Host.canvas.midlet);
        // The constructor starts its own loop, as Host.release notes. Setting running false stops
        // it so that it does not run beside Host.canvas.
        restored.running = false;
        return restored;
    }

    private static void assertRow(int[] row, int... figures) {
        // Compares only the first four columns, leaving the team index in column 4 out.
        assertArrayEquals(figures, Arrays.copyOf(row, 4));
    }

    private static int[][] copy(int[][] table) {
        // Copies each row, so later writes to the table do not change the copy.
        int[][] copy = new int[table.length][];
        for (int row = 0; row < table.length; row++) {
            copy[row] = table[row].clone();
        }
        return copy;
    }
}
