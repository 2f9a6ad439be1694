/*
 * Walks the start-up screens by moving the game's clocks back and painting. Screen 0 moves to 1
 * and then to 2 on a 240 by 320 canvas. On screen 2, DOWN then FIRE opens screen 4.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {

    @Test
    public void loadingThenSplashThenMainMenuWhereDownAndFireOpenControls() throws Exception {
        GameCanvas canvas = Host.canvas();
        assertNotNull(canvas);
        assertEquals(240, canvas.getWidth());
        assertEquals(320, canvas.getHeight());
        assertEquals(0, canvas.screenState);
        Host.hold();

        // The paint compares these clocks with the current time. Moving loadStartMillis back 6000
        // ms and lastTickMillis back 400 ms lets a single held paint leave screen 0.
        canvas.game.loadStartMillis -= 6000;
        canvas.game.lastTickMillis -= 400;
        Host.paint();
        assertEquals(1, canvas.screenState);

        canvas.game.lastTickMillis -= 5100;
        Host.paint();
        assertEquals(2, canvas.screenState);

        // Same as Host.down(): the key code mapped to the DOWN game action.
        Host.press(Host.code(Canvas.DOWN));
        assertEquals(1, canvas.selection);
        Host.fire();
        assertEquals(4, canvas.screenState);
    }
}
