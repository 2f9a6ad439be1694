/*
 * Draws the batting scene each frame and advances the ball-by-ball score. paint picks one of four
 * views from DeliveryRenderer flags: the pitch with stumps and score, a two-runner view, a
 * shot-arc view with a scoreboard image, or a crowd view. Images are loaded lazily; a failed load
 * is ignored and leaves the image null, so a later frame tries again. advanceBall writes runs,
 * wickets and overs into the static MatchState fields, rotates the strike after each over, then
 * lets MatchState.advanceMatch judge the result.
 */
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PitchRenderer {
   Image pitchImage;
   Image stumpImage;
   Image screenImage;
   Image crowdImage;
   Image fourSixImage;
   Image starsImage;
   Image lightsImage;
   int screenWidth;
   int screenHeight;
   /**
    * Start rows of the two run-view markers; paintRunView moves each toward the other's start.
    */
   byte runnerOneY = 20;
   byte runnerTwoY = 65;
   /**
    * Top-left of the first far-end stump; the stumps sit 6 pixels apart at x 114, 120 and 126.
    */
   byte stumpX = 114;
   byte stumpY = 63;
   byte ballsInOver;
   /**
    * Shared by the screen and crowd views and kept below 125, which keeps it inside the byte range
    * that would wrap past 127.
    */
   byte animFrame;
   /**
    * Chooses the arc in paintScreen; only 0, 3, 4, 23 and 34 draw one.
    */
   byte arcDirection;
   GameCanvas gameCanvas;

   public PitchRenderer(GameCanvas canvas) {
      this.gameCanvas = canvas;
      this.screenWidth = GameCanvas.screenWidth;
      this.screenHeight = GameCanvas.screenHeight;
   }

   /**
    * pitchImage and stumpImage are loaded only here, so this must run before paintGround first
    * draws.
    */
   public final void loadImages() {
      try {
         if(this.pitchImage == null) {
            this.pitchImage = Image.createImage("/pitch.png");
         }

         if(this.stumpImage == null) {
            this.stumpImage = Image.createImage("/Stump.png");
         }
      } catch (IOException e) {
      }

   }

   /**
    * Flag order sets priority: singleHit wins over boundaryHit, which wins over sixHit or
    * summaryShown.
    */
   public final void paint(Graphics g) {
      if(this.gameCanvas.deliveryRenderer.singleHit) {
         this.paintRunView(g);
      } else if(this.gameCanvas.deliveryRenderer.boundaryHit) {
         this.paintScreen(g);
      } else if(this.gameCanvas.deliveryRenderer.sixHit || this.gameCanvas.deliveryRenderer.summaryShown) {
         this.paintCrowd(g);
      } else {
         this.paintGround(g);
      }

   }

   private void paintGround(Graphics g) {
      g.drawImage(this.pitchImage, 0, 0, Graphics.TOP | Graphics.LEFT);
      DeliveryRenderer.drawWicketKeeper(g);

      // Each stump is a 4-pixel-wide slice of stumpImage cut out by the clip rectangle, with the
      // image shifted so that the wanted columns fall inside it.
      for(byte stump = 0; stump < 3; ++stump) {
         // Once out, the first far stump widens its clip to 16 pixels and shows image columns 14
         // to 29 instead.
         if(stump == 0 && this.gameCanvas.deliveryRenderer.batsmanOut) {
            g.setClip(this.stumpX + stump * 6 - 13, this.stumpY, 16, 32);
            g.drawImage(this.stumpImage, this.stumpX + stump * 6 - 27, this.stumpY - 20, Graphics.TOP | Graphics.LEFT);
         } else {
            g.setClip(this.stumpX + stump * 6, this.stumpY, 4, 32);
            g.drawImage(this.stumpImage, this.stumpX + stump * 6 - 8, this.stumpY - 20, Graphics.TOP | Graphics.LEFT);
         }

         // The near-end stumps, 180 pixels lower, never change.
         g.setClip(this.stumpX + stump * 6, this.stumpY + 180, 5, 52);
         g.drawImage(this.stumpImage, this.stumpX + stump * 6, this.stumpY + 180 - 4, Graphics.TOP | Graphics.LEFT);
         // Bails sit between neighbouring stumps, so only stumps 0 and 1 draw one.
         if(stump != 2) {
            if(this.gameCanvas.deliveryRenderer.batsmanOut) {
               // Knocked-off bails move to x 84 and 114, at y 63 and 33, for stumps 0 and 1.
               g.setClip(this.stumpX - 30 + stump * 30, this.stumpY - stump * 30, 6, 4);
               g.drawImage(this.stumpImage, this.stumpX - 30 + stump * 30, this.stumpY - stump * 30, Graphics.TOP | Graphics.LEFT);
            } else {
               g.setClip(this.stumpX + 2 + stump * 6, this.stumpY - 1, 6, 4);
               g.drawImage(this.stumpImage, this.stumpX + 2 + stump * 6, this.stumpY - 1, Graphics.TOP | Graphics.LEFT);
            }

            g.setClip(this.stumpX + 2 + stump * 6, this.stumpY + 179, 6, 4);
            g.drawImage(this.stumpImage, this.stumpX + 2 + stump * 6, this.stumpY + 179, Graphics.TOP | Graphics.LEFT);
         }
      }

      // The clip must be reset, or the text below would be cut to the last bail rectangle.
      g.setClip(0, 0, this.screenWidth, this.screenHeight);
      if(this.gameCanvas.playMode != 1) {
         g.setColor(255, 255, 255);
         g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
         g.drawString(MatchState.currentRuns + "/" + MatchState.wicketsDown, 205, 3, Graphics.TOP | Graphics.HCENTER);
         g.drawString(MatchState.oversPlayed + "." + this.ballsInOver, 205, 18, Graphics.TOP | Graphics.HCENTER);
         if(!this.gameCanvas.scores.battingFirst) {
            // Shows the runs needed to win, one more than targetScore, so a target of 250 displays
            // 251.
            g.drawString("" + (MatchState.targetScore + 1), 205, 34, Graphics.TOP | Graphics.HCENTER);
         }
      }

   }

   /**
    * runnerOneY steps from 20 to 65 and runnerTwoY from 65 to 20, one pixel per frame. This method
    * does not reset them.
    */
   private void paintRunView(Graphics g) {
      this.paintGrass(g);
      g.setColor(255, 215, 135);
      g.fillRect(10, 10, 40, 70);
      g.setColor(255, 255, 255);
      g.drawLine(0, 20, 60, 20);
      g.drawLine(0, 70, 60, 70);
      g.setColor(255, 0, 0);
      // runnerOneY stops at 65, so its 5-pixel square then ends on the crease line at y 70.
      g.fillRect(15, this.runnerOneY, 5, 5);
      g.fillRect(40, this.runnerTwoY, 5, 5);
      if(this.runnerOneY < 65) {
         ++this.runnerOneY;
      }

      if(this.runnerTwoY > 20) {
         --this.runnerTwoY;
      }

   }

   /**
    * Five vertical stripes in two alternating greens, spanning x 0 to 245 over the full height.
    */
   private void paintGrass(Graphics g) {
      g.setColor(132, 140, 62);
      g.fillRect(0, 0, 25, this.screenHeight);
      g.setColor(119, 126, 59);
      g.fillRect(25, 0, 70, this.screenHeight);
      g.setColor(132, 140, 62);
      g.fillRect(95, 0, 50, this.screenHeight);
      g.setColor(119, 126, 59);
      g.fillRect(145, 0, 50, this.screenHeight);
      g.setColor(132, 140, 62);
      g.fillRect(195, 0, 50, this.screenHeight);
   }

   private void paintScreen(Graphics g) {
      try {
         if(this.screenImage == null) {
            this.screenImage = Image.createImage("/screen.png");
         }

         if(this.fourSixImage == null) {
            this.fourSixImage = Image.createImage("/4-6.png");
         }

         if(this.starsImage == null) {
            this.starsImage = Image.createImage("/stars.png");
         }
      } catch (IOException e) {
      }

      ++this.animFrame;
      if(this.animFrame >= 125) {
         this.animFrame = 0;
      }

      this.paintGrass(g);
      g.setColor(255, 255, 255);
      switch(this.arcDirection) {
      case 0:
         // Each arc is drawn twice, one pixel apart, to give a two-pixel line; the last two
         // arguments are start angle and sweep in degrees.
         g.drawArc(20, -90, 200, 550, 45, -90);
         g.drawArc(19, -90, 200, 550, 45, -90);
         break;
      case 3:
         g.drawArc(-5, 30, 500, 300, 180, 90);
         g.drawArc(-6, 30, 500, 300, 180, 90);
         break;
      case 4:
         g.drawArc(-255, 30, 500, 300, 0, -90);
         g.drawArc(-256, 30, 500, 300, 0, -90);
         break;
      case 23:
         g.drawArc(20, -120, 200, 550, 140, 90);
         g.drawArc(19, -120, 200, 550, 140, 90);
         break;
      case 34:
         g.drawArc(-55, 115, 376, 180, 180, 180);
         g.drawArc(-56, 115, 376, 180, 180, 180);
         break;
      default:
         break;
      }

      // Anchored by its top-right corner at the right edge of the screen.
      g.drawImage(this.screenImage, this.screenWidth, 0, Graphics.TOP | Graphics.RIGHT);
      if(DeliveryRenderer.shotDirection == -1) {
         g.setClip(this.screenWidth - 70, 5, 50, 40);
         g.drawImage(this.fourSixImage, this.screenWidth - 65, 5, Graphics.TOP | Graphics.LEFT);
         // Frames 0 to 3 of each run of 7 show the upper half of the stars strip, and frames 4 to
         // 6 the half 40 pixels lower, so animFrame 10 shows the upper half and 11 the lower.
         if(this.animFrame % 7 <= 3) {
            g.setClip(this.screenWidth - 80, 5, 82, 40);
            g.drawImage(this.starsImage, this.screenWidth - 80, 5, Graphics.TOP | Graphics.LEFT);
         } else {
            g.setClip(this.screenWidth - 80, 5, 82, 40);
            g.drawImage(this.starsImage, this.screenWidth - 80, -35, Graphics.TOP | Graphics.LEFT);
         }
      }

      g.setClip(0, 0, this.screenWidth, this.screenHeight);
   }

   private void paintCrowd(Graphics g) {
      try {
         if(this.crowdImage == null) {
            this.crowdImage = Image.createImage("/crowd.png");
         }

         if(this.screenImage == null) {
            this.screenImage = Image.createImage("/screen.png");
         }

         if(this.fourSixImage == null) {
            this.fourSixImage = Image.createImage("/4-6.png");
         }

         if(this.starsImage == null) {
            this.starsImage = Image.createImage("/stars.png");
         }

         if(this.lightsImage == null) {
            this.lightsImage = Image.createImage("/lights.png");
         }
      } catch (IOException e) {
      }

      // Ground bands from the bottom up, 30, 40, 30 and 40 pixels high, then a 160-pixel sky band
      // from the top.
      g.setColor(132, 140, 62);
      g.fillRect(0, this.screenHeight - 30, this.screenWidth, 30);
      g.setColor(119, 126, 59);
      g.fillRect(0, this.screenHeight - 70, this.screenWidth, 40);
      g.setColor(132, 140, 62);
      g.fillRect(0, this.screenHeight - 100, this.screenWidth, 30);
      g.setColor(119, 126, 59);
      g.fillRect(0, this.screenHeight - 140, this.screenWidth, 40);
      g.setColor(141, 216, 255);
      g.fillRect(0, 0, this.screenWidth, 160);
      ++this.animFrame;
      if(this.animFrame >= 125) {
         this.animFrame = 0;
      }

      g.drawImage(this.lightsImage, 180, 40, Graphics.TOP | Graphics.LEFT);
      // crowdImage holds two 240-pixel frames side by side; x 0 shows the first and -240 the
      // second, and an out batsman always gets the second.
      if(this.animFrame % 7 <= 3 && !this.gameCanvas.deliveryRenderer.batsmanOut) {
         g.drawImage(this.crowdImage, 0, this.screenHeight - 245, Graphics.TOP | Graphics.LEFT);
      } else {
         g.drawImage(this.crowdImage, -240, this.screenHeight - 245, Graphics.TOP | Graphics.LEFT);
      }

      g.drawImage(this.screenImage, 0, 0, Graphics.TOP | Graphics.LEFT);
      if(this.animFrame % 7 <= 3) {
         g.setClip(0, 5, 82, 40);
         g.drawImage(this.starsImage, 0, 5, Graphics.TOP | Graphics.LEFT);
      } else {
         g.setClip(0, 5, 82, 40);
         g.drawImage(this.starsImage, 0, -35, Graphics.TOP | Graphics.LEFT);
      }

      // Without a wicket the badge shows image rows from 40 down; on a wicket the walking batsman
      // is drawn and rows from 80 down are shown.
      if(!this.gameCanvas.deliveryRenderer.batsmanOut) {
         g.setClip(20, 5, 50, 40);
         g.drawImage(this.fourSixImage, 20, -35, Graphics.TOP | Graphics.LEFT);
      } else {
         DeliveryRenderer.drawBatsmanWalk(g);
         g.setClip(0, 10, 80, 40);
         g.drawImage(this.fourSixImage, 0, -70, Graphics.TOP | Graphics.LEFT);
      }

      g.setClip(0, 0, this.screenWidth, this.screenHeight);
   }

   /**
    * Runs, wicket, ball and over counts are all updated before advanceMatch, so the sixth ball of
    * the 50th over sets oversPlayed to 50 before the end-of-innings check reads it.
    */
   public final void advanceBall() {
      // A batsmanOut result adds one to wicketsDown. The new index is one past it, so going from 2
      // to 3 gives index 4.
      MatchState.currentRuns += DeliveryRenderer.deliveryOutcome;
      // Runs are added even on a wicket ball; the incoming batsman at the out end starts on zero
      // runs and balls.
      if(this.gameCanvas.deliveryRenderer.batsmanOut) {
         ++MatchState.wicketsDown;
         if(this.gameCanvas.deliveryRenderer.onStrike) {
            DeliveryRenderer.strikerRuns = 0;
            DeliveryRenderer.strikerBalls = 0;
            DeliveryRenderer.strikerIndex = MatchState.wicketsDown + 1;
         } else {
            DeliveryRenderer.nonStrikerRuns = 0;
            DeliveryRenderer.nonStrikerBalls = 0;
            DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;
         }
      }

      // Six balls complete an over and change the strike
      ++this.ballsInOver;
      if(this.ballsInOver == 6) {
         // ballsInOver stays in 0 to 5, so the display after "." never shows 6.
         ++MatchState.oversPlayed;
         this.ballsInOver = 0;
         if(this.gameCanvas.deliveryRenderer.onStrike) {
            this.gameCanvas.deliveryRenderer.onStrike = false;
         } else {
            this.gameCanvas.deliveryRenderer.onStrike = true;
         }
      }

      // Uses the same playMode gate as the score text in paintGround.
      if(this.gameCanvas.playMode != 1) {
         this.gameCanvas.scores.advanceMatch();
      }

   }
}
