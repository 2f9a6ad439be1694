/*
 * Drives the menus by key presses through Host and reads back canvas.selection and screenState.
 * Each test starts from Host.mainMenu, which holds the loop and resets screen and selection, so
 * tests do not depend on each other's order. Pixel checks paint into an offscreen image and look
 * for black (0) at chosen rows. The tournament-menu tests flip matchIndex and matchStarted to show
 * or hide its CONTINUE entry.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MenuTest {

    @Test
    public void mainMenuWrapsAndFireOpensEachEntry() throws Exception {
        GameCanvas canvas = Host.mainMenu();
        // From entry 0, UP wraps to the last of the six entries, and DOWN wraps back.
        Host.up();
        assertEquals(5, canvas.selection);
        Host.down();
        assertEquals(0, canvas.selection);

        // Maps each main-menu entry to the screen FIRE opens: entry 0 opens 3, through entry 5,
        // which opens 8.
        byte[] opened = {3, 4, 5, 6, 7, 8};
        for (byte entry = 0; entry < 6; entry++) {
            // Calling mainMenu each time holds the loop and puts the canvas back on screen 2
            // before the next entry is chosen.
            Host.mainMenu().selection = entry;
            Host.fire();
            assertEquals(opened[entry], canvas.screenState);
        }
    }

    @Test
    public void controlsAndAboutReturnToTheMainMenu() throws Exception {
        GameCanvas canvas = Host.mainMenu();
        // Entries 1 and 4 open screens 4 and 7, as the table above shows. Both must come back to
        // screen 2 with selection reset to 0.
        for (byte entry : new byte[]{1, 4}) {
            Host.hold();
            canvas.selection = entry;
            Host.fire();
            Host.paint();
            Host.press(Host.RIGHT_SOFT);
            assertEquals(2, canvas.screenState);
            assertEquals(0, canvas.selection);
        }
    }

    @Test
    public void helpPagesClampAtBothEnds() throws Exception {
        GameCanvas canvas = Host.mainMenu();
        canvas.selection = 2;
        Host.fire();
        assertEquals(5, canvas.screenState);
        // Three DOWNs from page 0 stop at 2, and three UPs stop at 0. The paint between presses
        // lets each page change show before the next key.
        for (int i = 0; i < 3; i++) {
            Host.down();
            Host.paint();
        }
        assertEquals(2, canvas.selection);
        for (int i = 0; i < 3; i++) {
            Host.up();
        }
        assertEquals(0, canvas.selection);
        Host.press(Host.RIGHT_SOFT);
        assertEquals(2, canvas.screenState);
    }

    @Test
    public void optionsToggleSoundAndMarkerAndMarkerOffHidesTheTarget() throws Exception {
        GameCanvas canvas = Host.mainMenu();
        canvas.selection = 3;
        Host.fire();
        // The first FIRE opens screen 6, and the second takes entry 0 there, turning sound off.
        Host.fire();
        assertFalse(canvas.soundOn);
        assertTrue(canvas.markerOn);
        // After two DOWNs the selection is 1, where FIRE turns the marker off.
        Host.down();
        Host.down();
        assertEquals(1, canvas.selection);
        Host.fire();
        assertFalse(canvas.markerOn);
        Host.press(Host.RIGHT_SOFT);
        assertEquals(2, canvas.screenState);

        // Practice, where the marker would be drawn black on the pitch at the delivery's target.
        Host.fire();
        // Back on screen 2 with selection 0, FIRE opens screen 3, and DOWN then FIRE picks its
        // entry 1, which starts practice (screen -1).
        Host.down();
        Host.fire();
        assertEquals(-1, canvas.screenState);
        Host.hold();
        // The image checked is from the second paint.
        Host.paint();
        Image image = Host.paint();
        // The spot 3 px right of and 2 px below the delivery target is not black while the marker
        // is off.
        assertNotEquals(0, Host.pixel(image, DeliveryRenderer.targetX + 3, DeliveryRenderer.targetY + 2));
        canvas.markerOn = true;
        // This image is painted with the marker on. It is checked only after RIGHT_SOFT leaves
        // practice for screen 3.
        image = Host.paint();
        Host.press(Host.RIGHT_SOFT);
        Host.paint();
        assertEquals(3, canvas.screenState);
        assertEquals(0, Host.pixel(image, DeliveryRenderer.targetX + 3, DeliveryRenderer.targetY + 2));
    }

    @Test
    public void worldCupMenuWrapsGoesBackAndOpensTheTournamentMenu() throws Exception {
        GameCanvas canvas = Host.mainMenu();
        Host.fire();
        assertEquals(3, canvas.screenState);
        // UP from 0 wraps to entry 2 of this three-entry menu. FIRE there goes back to the main
        // menu.
        Host.up();
        assertEquals(2, canvas.selection);
        Host.fire();
        assertEquals(2, canvas.screenState);
        Host.fire();
        // Three DOWNs from 0 come round to 0 again, and FIRE opens screen 10.
        Host.down();
        Host.down();
        Host.down();
        assertEquals(0, canvas.selection);
        Host.fire();
        assertEquals(10, canvas.screenState);
    }

    @Test
    public void tournamentMenuShowsContinueOnlyOnceAGameIsBegun() throws Exception {
        // tournamentMenu cleared matchIndex and matchStarted, so NEW GAME (1) is chosen and the
        // CONTINUE row stays empty.
        GameCanvas canvas = Host.tournamentMenu();
        assertEquals(10, canvas.screenState);
        assertEquals(1, canvas.selection);
        assertFalse(continueDrawn());

        Host.hold();
        // With matchStarted set, opening screen 10 again from screen 3 puts the selection on
        // CONTINUE (0), and its text is drawn.
        canvas.matchStarted = true;
        canvas.screenState = 3;
        canvas.selection = 0;
        Host.fire();
        assertEquals(0, canvas.selection);
        assertTrue(continueDrawn());
    }

    @Test
    public void tournamentMenuWrapsPastTheHiddenEntry() throws Exception {
        GameCanvas canvas = Host.mainMenu();
        canvas.game.matchIndex = 0;
        canvas.matchStarted = false;
        canvas.screenState = 10;
        canvas.selection = 1;
        // While entry 0 is hidden (matchIndex 0, not started), UP from 1 skips it to 3, and DOWN
        // from 3 skips it back to 1.
        Host.up();
        assertEquals(3, canvas.selection);
        Host.down();
        assertEquals(1, canvas.selection);

        Host.hold();
        // A nonzero matchIndex alone is enough to make entry 0 reachable, even though matchStarted
        // is still false.
        canvas.game.matchIndex = 1;
        Host.up();
        assertEquals(0, canvas.selection);
        Host.up();
        assertEquals(3, canvas.selection);
        Host.down();
        assertEquals(0, canvas.selection);
    }

    /** Whether the menu, once its entries have slid in, has text on the CONTINUE row. */
    private static boolean continueDrawn() throws InterruptedException {
        Host.hold();
        Image image = null;
        // Twenty-five paints give the entries time to slide in. Only the last image is scanned,
        // over an 82 by 15 pixel box on the CONTINUE row.
        for (int i = 0; i < 25; i++) {
            image = Host.paint();
        }
        for (int y = 91; y < 106; y++) {
            for (int x = 68; x < 150; x++) {
                if (Host.pixel(image, x, y) == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
