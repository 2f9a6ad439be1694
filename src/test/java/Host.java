import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts the Cricket MIDlet once per test JVM in MicroEmulator's headless host and drives its
 * GameCanvas the way the host does: key presses and releases, and paint into an offscreen image.
 * The host also paints whenever the canvas's own loop asks it to; a test sets the game's fields
 * only while that loop is held, so that no paint runs meanwhile.
 */
final class Host {
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;
    static GameCanvas canvas;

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

    /** Stops the canvas's loop, and with it the host's paints and the menus' key handling. */
    static void hold() throws InterruptedException {
        if (canvas.running) {
            canvas.running = false;
            Thread.sleep(250);
        }
    }

    /** Starts the canvas's loop again, as its constructor does. */
    static void release() {
        if (!canvas.running) {
            canvas.running = true;
            new Thread(canvas).start();
        }
    }

    /** The canvas, held, on its main menu with entry 0 chosen. */
    static GameCanvas mainMenu() throws InterruptedException {
        canvas();
        hold();
        canvas.screenState = 2;
        canvas.selection = 0;
        return canvas;
    }

    /** The tournament menu with no game begun, reached from the main menu; NEW GAME is chosen. */
    static GameCanvas tournamentMenu() throws InterruptedException {
        mainMenu();
        canvas.game.matchIndex = 0;
        canvas.matchStarted = false;
        fire();
        fire();
        return canvas;
    }

    static int code(int gameAction) {
        return canvas.getKeyCode(gameAction);
    }

    static Image paint() {
        Image image = Image.createImage(240, 320);
        canvas.paint(image.getGraphics());
        return image;
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }

    /** Presses a key outside a match and waits for the canvas's own tick to take it. */
    static void press(int keyCode) throws InterruptedException {
        release();
        canvas.keyPressed(keyCode);
        for (int i = 0; i < 100 && held(); i++) {
            Thread.sleep(10);
        }
        canvas.keyReleased(keyCode);
    }

    static void fire() throws InterruptedException {
        press(code(Canvas.FIRE));
    }

    static void up() throws InterruptedException {
        press(code(Canvas.UP));
    }

    static void down() throws InterruptedException {
        press(code(Canvas.DOWN));
    }

    /** In a match, held: presses a key for one frame. */
    static Image key(int keyCode) {
        canvas.keyPressed(keyCode);
        Image image = paint();
        canvas.keyReleased(keyCode);
        return image;
    }

    /** In a match: paints the bowler's run-up, one frame a paint, until the ball is released. */
    static void bowl() throws InterruptedException {
        hold();
        for (int i = 0; i < 20 && !canvas.deliveryRenderer.ballInFlight; i++) {
            DeliveryRenderer.bowlerTimer = 0;
            paint();
        }
    }

    /** In a match: paints, with the delivery's clock run out, until the delivery has ended. */
    static void finish() {
        DeliveryRenderer.deliveryStartTime = 0;
        for (int i = 0; i < 200 && DeliveryRenderer.deliveryStartTime == 0; i++) {
            DeliveryRenderer.shotTime = System.currentTimeMillis() - 20000;
            paint();
        }
    }

    private static boolean held() {
        GameCanvas c = canvas;
        return c.leftSoftPressed || c.rightSoftPressed || c.upPressed || c.downPressed || c.firePressed
                || c.key2Pressed || c.key4Pressed || c.key5Pressed || c.key6Pressed || c.key7Pressed || c.key8Pressed || c.key9Pressed;
    }
}
