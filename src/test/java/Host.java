import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the Cricket MIDlet once per test JVM in MicroEmulator's headless host and drives its
 * GameCanvas the way the host does: key presses and releases, and paint into an offscreen image.
 */
final class Host {
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;
    private static GameCanvas canvas;

    static synchronized GameCanvas canvas() throws InterruptedException {
        if (canvas == null) {
            Headless.main(new String[]{"--resizableDevice", "240", "320", "--rms", "memory", "--appclassloader", "system", "Cricket"});
            for (int i = 0; i < 200 && canvas == null; i++) {
                Thread.sleep(50);
                if (MIDletBridge.getCurrentMIDlet() != null) {
                    canvas = (GameCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
                }
            }
        }
        return canvas;
    }

    static int code(int gameAction) {
        return canvas.getKeyCode(gameAction);
    }

    static void paint() {
        canvas.paint(Image.createImage(240, 320).getGraphics());
    }

    /** Presses a key outside a match and waits for the canvas's own tick to take it. */
    static void press(int keyCode) throws InterruptedException {
        canvas.keyPressed(keyCode);
        for (int i = 0; i < 100 && held(); i++) {
            Thread.sleep(10);
        }
        canvas.keyReleased(keyCode);
    }

    static void fire() throws InterruptedException {
        press(code(Canvas.FIRE));
    }

    private static boolean held() {
        GameCanvas c = canvas;
        return c.leftSoftPressed || c.rightSoftPressed || c.upPressed || c.downPressed || c.firePressed
                || c.key2Pressed || c.key4Pressed || c.key5Pressed || c.key6Pressed || c.key7Pressed || c.key8Pressed || c.key9Pressed;
    }
}
