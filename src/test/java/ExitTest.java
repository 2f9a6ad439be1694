/*
 * Opens main-menu entry 5, and checks that on its screen 8 the right soft key goes back to screen
 * 2. Opened again, the left soft key stops the canvas loop and leaves MIDletBridge with no context
 * for the MIDlet.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void noReturnsToTheMainMenuAndYesEndsTheMidlet() throws Exception {
        GameCanvas canvas = Host.mainMenu();
        canvas.selection = 5;
        Host.fire();
        assertEquals(8, canvas.screenState);
        Host.paint();
        Host.press(Host.RIGHT_SOFT);
        assertEquals(2, canvas.screenState);

        // The press restarted the loop, so it is held again before selection is written.
        Host.hold();
        canvas.selection = 5;
        Host.fire();
        Host.press(Host.LEFT_SOFT);
        assertFalse(canvas.running);
        assertNull(MIDletBridge.getMIDletContext(canvas.midlet));
    }
}
