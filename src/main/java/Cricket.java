/*
 * MIDlet that shows one GameCanvas when started and, on destroy or exit, clears the display and
 * the canvas running flag.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Cricket extends MIDlet {
   Display display = Display.getDisplay(this);
   private GameCanvas canvas = new GameCanvas(this);

    public final void startApp() {
      display.setCurrent(this.canvas);
   }

   public final void pauseApp() {
   }

   public final void destroyApp(boolean unconditional) {
      this.display.setCurrent(null);
      this.canvas.running = false;
   }

   public final void exitApp() {
      this.canvas.running = false;
      // Runs before notifyDestroyed so the canvas is released first.
      this.destroyApp(true);
      this.notifyDestroyed();
   }
}
