/*
 * Animates one delivery of a batting game and works out its result, driven by paint being called
 * once per frame. updateTarget picks and sweeps a pitching point, drawBowler plays the run-up and
 * releases the ball, and drawBall moves it with moveBallTowards. checkShotKeys and
 * checkShotContact turn a key press into a shot direction and runs, and drawBowler, drawBall or
 * drawFielder then carry the struck ball away. Time elapsed since deliveryStartTime and shotTime
 * decides when endDelivery credits the batsman, advances the PitchRenderer and resets state, or
 * when the end-of-over summary is shown first.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Instance booleans track the phase of the current delivery. Positions, frames, timers and batting
 * figures are static, so the static draw methods and every instance share one copy.
 */
public final class DeliveryRenderer {

	/**
	 * Supplies the key flags, markerOn, playMode, scores and the PitchRenderer that this class
	 * reads and updates.
	 */
	GameCanvas                canvas;
	
	static Image              ballImage;              //ball image
	static Image              bowlerImage;            //bowler image
	static Image              batsmanImage;           //batsman image
	static Image              fieldImage;             //fielder image
	static Image              wicketKeeperImage;      //wicketkeeper image
	static Image              umpireImage;            //umpire image
	static Image              runnersImage;           //oncoming runners image
	static Image              batWalkImage;           //batsman walk image after getting out
	
	static int		          ballX                   = 95;                 //x coordinate of ball
	static int                ballY                   = 190;                //y coordinate of ball
	static int                batsmanX                = 102;                //x coordinate of batsman image
	static int                batsmanY                = 12;                 //y coordinate of batsman image
	static int                shadowGap               = 15;                 //gap between ball and its shadow
	static int                shadowY                 = 0;                  //shadow y coordinate
	static int                targetX                 = 90;                 //target x coordinate
	static int                targetY                 = 100;                //target y coordinate
	static int                shotShadowY             = 0;                  //shadow y coordinate when the shot was chosen
	static int                shotBallX               = 0;                  //ball x coordinate when the shot was chosen
	static int                wicketKeeperX           = 90;                 //x coordinate of wicket keeper
	static int                releaseY                = 150;                //ball release y coordinate
	static int                targetRightX            = 0;                  //x coordinate the ball heads to after pitching
	static int                bowlerX                 = 50;                 //x coordinate of bowler
	static int                bowlerY                 = 325;                //y coordinate of bowler
	static int                fielderX                = 0;                  //x coordinate of fielder
	static int                fielderY                = 0;                  //y coordinate of fielder
    /**
     * Copied from GameCanvas by the constructor. Every clip reset and off-screen test uses these,
     * including those in static methods.
     */
    static int                screenWidth;                                 //canvas width
	static int                screenHeight;                                //canvas height
	/**
	 * Set by updateTarget to 115, 130 or 140 from targetY. It picks which shot types can connect
	 * in checkShotContact, and 140 makes the shadow climb 5 instead of 4 pixels per step after
	 * pitching.
	 */
	static int                fieldZone               = 0;                  //current field zone
	
	//bowler sprite frame sequence
	static final byte[]       bowlerFrames            = { 0, 3, 2, 1, 2, 1, 2, 1, 2, 1, 2, 4, 5, 6, 7, 8, 9 };
	
	//frame number
	static byte               bowlerFrame             = 0;                  //current sprite frame for bowler
	/**
	 * Index into frameSequences[shotType], not a sprite cell number. drawBatsman resolves it to a
	 * cell.
	 */
	static byte               batsmanFrame            = 0;                  //current sprite frame for batsman
	static byte               fielderFrame            = 0;                  //current sprite frame for fielder
	/**
	 * Index into frameSequences[8]. It climbs to 8 and stays there.
	 */
	static byte               wicketKeeperFrame       = 0;                  //current sprite frame for wicket keeper
	/**
	 * Index into frameSequences[9], capped at 15 by drawBatsmanWalk.
	 */
	static byte               batWalkFrame            = 0;                  //current sprite frame for batsman's walk after getting out
	
	/**
	 * 0 means no shot. Keys 4 to 9 set 1 to 6, and the value also indexes frameSequences and
	 * frameCounts for the swing animation.
	 */
	static byte               shotType                = 0;                  //current shot type
	/**
	 * Set by checkShotContact to 0, 3, 4, 5, 23 or 34, or to 6 for a six. The switches in drawBall
	 * and drawFielder branch on it, and -1 means a boundary ball has reached its edge or that no
	 * delivery is running.
	 */
	static byte               shotDirection           = 0;                  //direction of the struck ball
	/**
	 * 0, 1, 4 or 6. endDelivery adds it to the batsman on strike.
	 */
	static byte               deliveryOutcome         = 0;                  //runs scored off the delivery
	
	/**
	 * Per-frame movement of a struck ball. drawBowler raises it to 10/11 for a single and 14/15
	 * for a four once the ball leaves the first screen.
	 */
	static byte               batDx                   = 8;                  //ball x step after the shot
	static byte               batDy                   = 9;                  //ball y step after the shot
	
	//time
	static long               bowlerTimer             = 0;                  //time for bowler sprite animation
	/**
	 * Restarted by endDelivery. paint uses it for the 2 second target sweep and the 4 second
	 * status panel.
	 */
	static long               deliveryStartTime       = 0;                  //start time of the delivery
	static long               batsmanTimer            = 0;                  //time for batsman sprite animation
	/**
	 * Stamped when the bowler reaches frame 13 and the ball is released. Every end-of-delivery
	 * delay of 4 to 14 seconds is measured from it.
	 */
	static long               shotTime                = 0;                  //time the ball was released
	static long               fielderTimer            = 0;                  //time for fielder sprite animation
	static long               wicketKeeperTimer       = 0;                  //time for wicket keeper sprite animation
	static long               batWalkTimer            = 0;                  //time for batsman walk sprite animation
	
	//ball trajectory calculation
	static int                dx                      = 0;
	/**
	 * Scratch values written by moveBallTowards on each call. They are kept static, and resetAll
	 * clears them.
	 */
	static int                dy                      = 0;                 
	static int                absDx                   = 0;                 
	static int                absDy                   = 0;                 
	static int                slope                   = 0;                  
	
	/**
	 * Set by drawBowler at release. drawBall, checkShotKeys and checkShotContact run only while it
	 * is true, and drawFielder clears it when the fielder reaches the ball.
	 */
	boolean                   ballInFlight            = false;
	boolean                   targetMovingBack        = false;
	boolean                   targetMovingForward     = true;
	/**
	 * Cleared by endDelivery so the next updateTarget call rolls a new target and puts the ball
	 * back at the release point.
	 */
	boolean                   targetInitialized       = false;          
	/**
	 * Once set, checkShotKeys is skipped. Only updateTarget clears it, so one shot is taken per
	 * delivery.
	 */
	boolean                   shotChosen              = false;
	/**
	 * Set when an unstruck ball passes the batsman. paint then waits 4 seconds from shotTime
	 * before finishing.
	 */
	boolean                   deliveryEnded           = false;
	/**
	 * Set when a no-run ball stops in the last ball of an over. paint then shows the summary until
	 * 12 seconds after shotTime.
	 */
	boolean                   overEndPending          = false;
	boolean                   shotStruck              = false;
	boolean                   batsmanOut              = false;
	boolean                   singleHit               = false;
	boolean                   boundaryHit             = false;
	boolean                   sixHit                  = false;
	/**
	 * Set when the batsman is out. It hides the batsman, bowler, umpire and fielder so the summary
	 * can be drawn.
	 */
	boolean                   summaryShown            = false;
	
	/**
	 * True while the batsman at strikerIndex faces. A single flips it in endDelivery.
	 */
	boolean                   onStrike                = true;                      
	
	/**
	 * Looked up by strikerIndex and nonStrikerIndex for the status panel and the over summary.
	 */
	static final String        playerNames[]         = {"Uthapa",
		                                                 "Sehwhag",
		                                                 "Gangoly",
		                                                 "Tendulker",
		                                                 "Draved",
		                                                 "Yuvrej",
		                                                 "Dhone",
		                                                 "Pathen",
		                                                 "Zaher",
		                                                 "Singh",
		                                                 "Sree",
		                                                 "",
		                                                 ""};
	
	/**
	 * Both stay 0 unless code outside this class changes them. resetBatsmen and resetAll set them
	 * back to 0.
	 */
	static int                strikerIndex            = 0;
	static int                nonStrikerIndex         = 0;
	
	/**
	 * Totals before the current ball. endDelivery adds the ball, so the panel and summary add this
	 * delivery's runs and one ball on the fly.
	 */
	static int                strikerRuns             = 0;
	static int                nonStrikerRuns          = 0;
	
	static int                strikerBalls            = 0;
	static int                nonStrikerBalls         = 0;
	
	/**
	 * Top edge of the status panel. drawStatusPanel moves it one pixel per frame.
	 */
	static int                panelY                  = 320;
	
	/**
	 * Screen size goes into the static fields because the static draw methods have no canvas
	 * reference.
	 */
	public DeliveryRenderer(GameCanvas gameCanvas) {
		canvas     = gameCanvas;
		screenWidth  = GameCanvas.screenWidth;
		screenHeight = GameCanvas.screenHeight;
	}
	
	/**
	 * Each image is created only while its field is null, so repeated calls reuse what is already
	 * loaded. An IOException is swallowed, which leaves the remaining fields null. Fielder and
	 * walk images are loaded later, on demand.
	 */
	public static void loadImages() {
		//Method for loading delivery images
		try {
			if( ballImage == null ) {
				ballImage = Image.createImage("/ball.png");
			}
			if( bowlerImage == null ) {
				bowlerImage = Image.createImage("/bowling.png");
			}
			if( batsmanImage == null ) {
				batsmanImage = Image.createImage("/BATMAN.png");
			}
			if( wicketKeeperImage == null ) {
				wicketKeeperImage = Image.createImage("/wicketk.png");
			}
			if( umpireImage == null ) {
				umpireImage = Image.createImage("/umpire.png");
			}
			if( runnersImage == null ) {
				runnersImage = Image.createImage("/runners.png");
			}
		}
		catch(IOException e) { }
	}
	
	/**
	 * The order of the steps below matters. The target is moved before the ball steps toward it,
	 * and the ball is moved before keys and contact are checked against its new position. The
	 * background sprites come after the ball.
	 */
	public final void paint(Graphics graphics) {
		
		//choose and move the target during the first 2 seconds of the delivery
		if(System.currentTimeMillis() - deliveryStartTime <= 2000)
			updateTarget();
		
		//if ball lost, dont draw rest of items
		if(!summaryShown && !singleHit && !boundaryHit && !sixHit) {
			// The batsman and the marker are drawn only before any hit or dismissal is flagged.
			// Once the ball is off the first screen they would be out of place.
			drawBatsman(graphics);
			if(canvas.markerOn)
				drawTargetMarker(graphics);
		}
		
		// Key and contact checks happen only while the ball is in flight, so a press during the
		// run-up is ignored.
		if (ballInFlight) {
			drawBall(graphics);
			if (!shotChosen)
				checkShotKeys();
			// Contact is tested only while the shadow is at y 125 or above, that is, near the
			// batsman.
			if (!batsmanOut && !shotStruck && shadowY <= 125)
				checkShotContact();
		}
		
		// The bowler, umpire and runners belong to the delivery view. After a single, only the
		// fielder is drawn in their place.
		if(!summaryShown) {
			if(!singleHit && !boundaryHit && !sixHit) {
				drawBowler(graphics);
				drawUmpireAndRunners(graphics);
			}
			else if(singleHit)
				drawFielder(graphics);
		}
		
		//end of delivery
		if (deliveryEnded && System.currentTimeMillis() - shotTime >= 4000) {
			// When the batsman is out, the dismissal stays up from 4 to 8 seconds. Only after that
			// does the delivery end, or the over summary run until 14 seconds.
			if(batsmanOut) {
				summaryShown = true;
				// ballsInOver 5 marks the last ball of the over.
				if(System.currentTimeMillis() - shotTime >= 8000) {
					// The over summary is shown only when ballsInOver is 5 and playMode
					// is not 1. Otherwise the delivery ends straight away.
					if (canvas.pitchRenderer.ballsInOver != 5)
						endDelivery();
					else if(canvas.playMode == 1)
						endDelivery();
					else {
						// The summary redraws on every frame until 14 seconds, and then
						// endDelivery runs once.
						if(System.currentTimeMillis() - shotTime < 14000)
							drawOverSummary(graphics);
						else
							endDelivery();
					}
				}
			}
			else if (canvas.pitchRenderer.ballsInOver != 5)
				 endDelivery();
			else if(canvas.playMode == 1)
				 endDelivery();
			else {
				// For a ball that was not struck, the summary covers 4 to 11 seconds after
				// release.
				if(System.currentTimeMillis() - shotTime < 11000)
					drawOverSummary(graphics);
				else
					endDelivery();
			}
		}
		
		//end of over
		if(overEndPending) {
			// overEndPending is set by drawBall for a no-run ball. It keeps the summary until 12
			// seconds after release.
			if(System.currentTimeMillis() - shotTime < 12000)
				drawOverSummary(graphics);
			else
				endDelivery();
		}
		
		//draw match tally panel
		if(System.currentTimeMillis() - deliveryStartTime < 4000 || batsmanOut)
			drawStatusPanel(graphics);
	}
	
	/**
	 * Moves the ball step pixels from (fromX, fromY) toward (toX, toY) along the major axis, using
	 * a slope scaled by 100 to stay in integers. Results go to ballX, ballY and shadowY.
	 */
	private static void moveBallTowards(int fromX, int fromY, int toX, int toY, int step) {
		// dx and dy keep their signs for the slope. absDx and absDy only choose which axis moves
		// by the full step.
		dx   = toX - fromX;
		dy   = toY - fromY;
		absDx = Math.abs(toX - fromX);
		absDy = Math.abs(toY - fromY);
		int newY = 0;
		int newX = 0;
		
		// A vertical line would divide by zero, so dx becomes 1. The slope is then dy*100, which
		// sends it into the steep branch.
		if(dx == 0)
			dx = 1;
		
		//slope calculation
		slope = (dy * 100) / dx;
		
		// With absDy >= absDx the slope magnitude is at least 100, so slope/100 is never zero
		// here. Example: from (95,150) toward (110,100), slope = -5000/15 = -333 and slope/100 =
		// -3. The new point is newY = 145, newX = 95 - 5/(-3) = 96.
		if (dx >= 0) {
			if (absDy >= absDx) {
				newY = fromY - step;
				newX = fromX - step / (slope/100);
			}
			else {
				// Shallow path to the right: x moves the full step and y follows the slope.
				// Example: from (95,150) toward (130,140), slope = -1000/35 = -28, newY = 150 +
				// (-140)/100 = 149 and newX = 100.
				newX = fromX + step;
				newY = fromY + (step * slope) / 100;
			}
		}
		else {
			if (absDy >= absDx) {
				newY = fromY - step;
				newX = fromX - step / (slope/100);
			}
			else {
				// Shallow path to the left, with both signs flipped. Example: from (110,150)
				// toward (80,140), slope = -1000/-30 = 33, newY = 150 - 165/100 = 149 and newX =
				// 105.
				newX = fromX - step;
				newY = fromY - (step * slope) / 100;
			}
		}
		
		ballX = newX;
		ballY = newY;
		// Before pitching, shadowGap shrinks by one each step, so the shadow closes in on the
		// ball. On the first step ballY 145 and gap 14 give shadowY 159. After pitching the ball
		// climbs 9 per step while the shadow climbs only 4 or 5, so they drift apart again.
		if (ballY > targetY) {
			shadowGap -= 1;
			shadowY    = ballY + shadowGap;
		}
		else if (ballY == targetY)
			shadowY = ballY;
		else if(fieldZone == 140)
			shadowY   -= 5;
		else
			shadowY   -= 4;
	}

	/**
	 * The marker is a 10 by 5 ellipse starting 2 pixels left of targetX, with its top at targetY.
	 */
	private static void drawTargetMarker(Graphics g) {
		g.setColor(0 ,0 ,0);
		g.fillArc(targetX-2 ,targetY ,10 ,5, 0, 360);
	}
	
	/**
	 * Each call builds a Random seeded with the current time, but only the first call after a
	 * reset uses it. After that, each call only slides targetX.
	 */
	private void updateTarget() {
		Random r = new Random(System.currentTimeMillis());
		if (!targetInitialized) {
			//random target point
			targetX       = 95 + Math.abs(r.nextInt() % 32);     //between 95 and 126
			targetY       = 100 + Math.abs(r.nextInt() % 40);    //between 100 and 139
			// targetRightX is fixed at 5 to 19 pixels right of the first targetX. It does not
			// follow the sweep below, and the ball heads there after pitching.
			targetRightX  = targetX + 5 + Math.abs(r.nextInt() % 15);
			
			targetInitialized = true;
			shotChosen = false;
			
			// This puts the ball back at the release point, so moveBallTowards starts each new
			// delivery from (95, releaseY).
			ballY = releaseY;
			ballX = 95;
			
			//determining field zone
			if(targetY < 115)
				fieldZone = 115;
			else if(targetY < 130)
				fieldZone = 130;
			else if(targetY <= 140)
				fieldZone = 140;
		}
		// The target moves 2 pixels per paint call, bouncing between 95 and 130. Only the first 2
		// seconds of each delivery sweep it, and its direction carries over between deliveries.
		if (targetMovingForward) {
			targetX += 2;
			if (targetX >= 130) {
				targetMovingForward = false;
				targetMovingBack = true;
			}
		}
		if (targetMovingBack) {
			targetX -= 2;
			if (targetX <= 95) {
				targetMovingForward = true;
				targetMovingBack = false;
			}
		}
	}

	/**
	 * Advances the run-up every 200 ms and draws it. Once the ball leaves the first screen, it
	 * also turns the outcome into the hit phase.
	 */
	private void drawBowler(Graphics graphics){
		//bowler sprite animation to deliver ball
		
		if (System.currentTimeMillis() - bowlerTimer >= 200) {
			if (bowlerFrame < 15) {
				bowlerFrame++;
				// Frame 13 is the release. The ball starts moving, the bowler steps 12 pixels
				// left, and shotTime starts the clocks for the rest of the delivery.
				if(bowlerFrame == 13) {
					ballInFlight = true;
					bowlerX -= 12;
					shotTime = System.currentTimeMillis();
				}
				bowlerY -= 15;
			}
			else {
				// After frame 15 a dismissal jumps to frame 16, the last entry of bowlerFrames.
				if(batsmanOut)
					bowlerFrame = 16;
			}
			bowlerTimer = System.currentTimeMillis();
		}
		
		// A sprite sheet: the clip shows one 65 by 123 cell, and the strip is shifted left by cell
		// width times the cell index. Cell 2 is drawn 130 pixels left. The clip is then reset so
		// later drawing is not cut off.
		graphics.setClip(bowlerX, bowlerY, spriteSizes[0][0], spriteSizes[0][1]);
		graphics.drawImage(bowlerImage, bowlerX - spriteSizes[0][0] * bowlerFrames[bowlerFrame], bowlerY, Graphics.TOP|Graphics.LEFT);
		graphics.setClip(0, 0, screenWidth, screenHeight);
		
		//if ball out of screen
		if (ballX < 0 || ballX > screenWidth || ballY > screenHeight || ballY <0) {
			// These flags switch paint away from the delivery view. Single and four also hand the
			// direction to PitchRenderer as arcDirection, and return before the six branch.
			if (deliveryOutcome == 1) {
				singleHit = true;
				fielderTimer = System.currentTimeMillis();
				canvas.pitchRenderer.arcDirection = shotDirection;
				batDx = 10;
				batDy = 11;
				return;
			}
			else if (deliveryOutcome == 4) {
				batDx = 14;
				batDy = 15;
				boundaryHit   = true;
				canvas.pitchRenderer.arcDirection = shotDirection;
				return;
			}
			else if (deliveryOutcome == 6) {
				// The six is moved to a fixed point off the left edge. From there drawBall's case
				// 6 carries it right and up.
				sixHit = true;
				ballX =-10;
				ballY = 100;
			}
		}
	}

	/**
	 * Moves the ball one step for this frame and draws it with its shadow. Before a shot it
	 * follows the bowled path; after a shot it follows the branch for shotDirection.
	 */
	private void drawBall(Graphics graphics) {
		//if shot not struck, continue to track the ball to the target point
		
		if(!shotStruck) {  
			// The bowled ball has two legs. It goes toward the pitching point at 5 pixels a step,
			// then toward (targetRightX, 0) at 9 a step, past the batsman.
			if (ballY > targetY)
				moveBallTowards(ballX, ballY, targetX, targetY, 5);
			else if (ballY > 15)
				moveBallTowards(ballX, ballY, targetRightX, 0, 9);
			else {
				//ball has passed the batsman, delivery ends here
				ballInFlight = false;
				deliveryEnded = true;
			}
		}
		
		//if shot struck
		else {
			// Scoring shots move across screens. When the ball leaves one edge it comes back at a
			// fixed entry point on the opposite side, and a boundary sets shotDirection to -1 on
			// reaching its edge.
			if (deliveryOutcome != 0) { //scoring shot
				switch (shotDirection) {
				// A boundary ball has stopped at the rope. This waits 6 seconds after release,
				// then shows the summary until 12 seconds on the last ball of an over, or ends the
				// delivery.
				case -1:
					if(System.currentTimeMillis() - shotTime >= 6000) {
						if (canvas.pitchRenderer.ballsInOver == 5 && canvas.playMode != 1) {
							if(System.currentTimeMillis() - shotTime < 12000)
								drawOverSummary(graphics);
						    else
						    	endDelivery();
						}
						else
					    	endDelivery();
					}
					break;
				case 6://six
					if(sixHit) {
						ballX += 8;
						ballY -= 2;
					}
					else {
						shadowY += 6;
					    ballY -= 4;
					}
					
					if(System.currentTimeMillis() - shotTime >= 6000) {
						if (canvas.pitchRenderer.ballsInOver == 5 && canvas.playMode != 1) {
							if(System.currentTimeMillis() - shotTime < 11000)
								drawOverSummary(graphics);
						    else
						    	endDelivery();
						}
						else
					    	endDelivery();
					}
					break;
				case 0://right - edge
					if (ballX > screenWidth) {
						ballX = 5;
						// A single re-enters lower, at y 190, than a four, at y 160, putting it on
						// the fielder's path.
						if(deliveryOutcome == 1)
							ballY = 190;
						else
							ballY = 160;
						shadowY = ballY;
					}
					ballX += batDx;
					if(boundaryHit) {
						if(ballX >= screenWidth-15) {
					        shotDirection = -1;
					    }
					}
					break;
				case 23://fine leg -edge
					if (ballX < 0) {
						ballX = screenWidth-10;
						if(deliveryOutcome == 1)
							ballY = 195;
						else
							ballY = 160;
						shadowY = ballY;
					}
					ballX -= batDx;
					if(boundaryHit) {
						if(ballX <= 15) {
					        shotDirection = -1;
					    }
					}
					break;
				case 3://backward point
					if (ballX < 0) {
						ballX = screenWidth-10;
						ballY = 85;
						shadowY = ballY;
					}
					// While the ball is above its shadow it falls batDy and the shadow creeps down
					// 1, so the gap closes. Once they meet, they travel together at batDy - 1.
					if (shadowY > ballY) {
						shadowY++;
						ballY += batDy;
					}
					else {
						ballY += batDy-1;
						shadowY = ballY;
					}
					ballX -= batDx;
					if(boundaryHit) {
						if(ballX <= 20) {
					        shotDirection = -1;
					    }
					}
					break;
				case 4://squre leg
					if (ballX > screenWidth) {
						// A four re-enters at the left edge; anything else enters at x 50, nearer
						// the fielder.
						if(deliveryOutcome == 4) {
							ballX = 0;
							ballY = 90;
						}
						else {
							ballX = 50;
							ballY = 105;
						}
						shadowY = ballY;
					}
					if (shadowY > ballY) {
						shadowY++;
						ballY += batDy;
					}
					else {
						ballY += batDy-1;
						shadowY = ballY;
					}
					ballX += batDx;
					if(boundaryHit){
						if (ballX >= screenWidth-20 || ballY >= screenHeight-15) {
							shotDirection = -1;
						}
					}
					break;
				case 34://straight
					if (ballY > screenHeight) {
						ballY = 0;
						
						// shotBallX 118 splits straight shots into drifting left or right.
						if(shotBallX <= 118) {
						    if(deliveryOutcome == 1)
							    ballX = 155;
						    else
							    ballX = 110;
						}
						else
							ballX = 105;
					}
					if (shadowY > ballY) {
						shadowY++;
						ballY += batDy;
					}
					else {
						ballY += batDy-1;
						shadowY = ballY;
					}
					
					// The same 118 split decides the drift of one pixel per frame left or right.
					if(shotBallX <= 118)
						ballX--;
					else
						ballX++;
					
					if(boundaryHit) {
						if(ballY >= screenHeight-15) {
					        shotDirection = -1;
					    }
					}
					break;
				}
			} else { //no run
				// A no-run ball trundles 2 to 4 pixels a frame. Each case stops it short of the
				// side margins or y 200, so it comes to rest on screen.
				switch (shotDirection) {
				case 0:
					if (shadowY > ballY)
						ballY += 3;
					if (ballX < screenWidth-10)
						ballX += 3;
					break;
				case 23:
					if (shadowY > ballY)
						ballY += 3;
					if (ballX > 10)
						ballX -= 3;
					break;
				case 3:
					if (shadowY > ballY) {
						shadowY++;
						ballY += 4;
						ballX -= 1;
					}
					else {
						if (ballY < 200 && ballX > 10) {
							ballY += 3;
							ballX--;
							shadowY = ballY;
						}
					}
					break;
				case 4:
					if (shadowY > ballY) {
						shadowY++;
						ballY += 3;
					}
					else {
						if (ballX < screenWidth-10) {
							ballY += 2;
							shadowY = ballY;
						}
					}
					if (ballX < screenWidth-10)
						ballX += 4;
					break;
				case 34:
					if (shadowY > ballY) {
						shadowY++;
						ballY += 3;
					}
					else {
						if (ballY < 200) {
							ballY    += 2;
							shadowY = ballY;
						}
					}
					if (ballY < 200) {
						if(shotBallX <= 114)
						    ballX -= 2;
						else
							ballX++;
					}
					break;
				// Code 5 comes only from shot type 2, which checkShotContact scores as 0. Once the
				// ball stops at y 200 and 5 seconds have passed, the delivery ends or the over
				// summary is queued.
				case 5:
					if (shadowY > ballY) {
					    shadowY++;
					    ballY += 4;
				    }
				    else {
					    if (ballY < 200) {
						    ballY    += 2;
						    shadowY = ballY;
					    }
					    else if(System.currentTimeMillis() - shotTime >= 5000) {
						    if (canvas.pitchRenderer.ballsInOver != 5)
								   endDelivery();
							else if(canvas.playMode == 1)
								   endDelivery();
							else
								   overEndPending = true;
					    }
				    }
					break;
				}
				//ball reached the edge of the field
				if ((ballX <= 10 || ballX >= screenWidth-10) || ballY >= 200) {
					if(System.currentTimeMillis() - shotTime >= 5000) {
						if (canvas.pitchRenderer.ballsInOver == 5 && canvas.playMode != 1)
							overEndPending = true;
						else
							endDelivery();
					}
					else {
						graphics.setColor(0, 0, 0);
						graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
								Font.STYLE_BOLD, Font.SIZE_SMALL));
						graphics.drawString("NO RUN", screenWidth >> 1, screenHeight >> 1, Graphics.HCENTER|Graphics.TOP);
					}
				}
			}
		}
		// The shadow is an 8 by 5 ellipse drawn 3 pixels left of the ball. It is left out for a
		// six, which flies clear of the ground.
		graphics.setColor(96, 92, 55);
		if(!sixHit)
		    graphics.fillArc(ballX - 3, shadowY, 8, 5, 0, 360);
		graphics.drawImage(ballImage, ballX, ballY, Graphics.TOP|Graphics.LEFT);
	}

	//sprite frame sequences
	static final byte[][] frameSequences = {{ 0, 0, 1, 1 },{ 13, 14, 14 },{ 2, 3, 3 },{ 4, 5, 5 },
			                                      { 9, 10, 10 },{ 6, 7, 8, 8, 8 },{ 11, 12, 12 },{0,1,2,3,3},{0,0,2,3,4,4,4,3,5},{0,1,2,3,2,1,2,3,2,1,2,3,2,1,2,3}};
	
	//number of frames in each sequence
	static final byte[]  frameCounts   = { 4, 3, 3, 3, 3, 5, 3, 5, 9, 16 };
	
	//sprite sizes
	static final byte[][] spriteSizes =   {{65, 123},//bowler
		                                           {120,108},//batsman
		                                           {75,102},//fielder
		                                           {75,101},//fielder
		                                           {61,112},//fielder
		                                           {58,64},//wicket-keeper
		                                           {100,127}};//batsman walk
	
	/**
	 * Every 150 ms: with no shot, the idle stance cycles through indexes 1, 2, 3, 0 before release
	 * and holds index 2 once the ball is bowled. A shot plays frameSequences[shotType] once, then
	 * drops back to shotType 0.
	 */
	private void drawBatsman(Graphics graphics) {
		if (System.currentTimeMillis() - batsmanTimer >= 150) {
			if(shotType == 0) {
				if(!ballInFlight && !deliveryEnded)
					batsmanFrame = (byte)(++batsmanFrame % 4);
				else
					batsmanFrame = 2;
			}
			else {
				if (batsmanFrame < frameCounts[shotType] - 1)
				    batsmanFrame++;
				else {
					// Clearing shotType does not let checkShotKeys accept another shot, because
					// shotChosen is still set.
					shotType = batsmanFrame = 0;
				}
			}
			batsmanTimer = System.currentTimeMillis();
		}
		graphics.setClip(batsmanX, batsmanY, spriteSizes[1][0], spriteSizes[1][1]);
		// The sequence value picks the cell in a strip of 120-pixel cells. For example, value 13
		// shifts the strip left by 1560 pixels.
		graphics.drawImage(batsmanImage, batsmanX - spriteSizes[1][0] * frameSequences[shotType][batsmanFrame], batsmanY, Graphics.TOP|Graphics.LEFT);
		graphics.setClip(0, 0, screenWidth, screenHeight);
	}
	
	//Fielder images
	private void drawFielder(Graphics graphics) {
		switch (shotDirection) {
		case 3:
			try {
					if( fieldImage == null ) {
						fieldImage = Image.createImage("/field-03.png");
					}
				}
				catch(IOException e) {}
				fielderX = 10;
				fielderY = 185;
			graphics.setClip(fielderX, fielderY, spriteSizes[3][0], spriteSizes[3][1]);
			// Reading frameSequences[7] from index 4 down plays the pick-up animation backwards
			// for the fielders on the left.
			graphics.drawImage(fieldImage, fielderX - spriteSizes[3][0] * frameSequences[7][4-fielderFrame], fielderY, Graphics.TOP|Graphics.LEFT);
			
			// Setting ballInFlight to false stops paint from drawing the ball, so it seems to be
			// gathered. It also brings up the ONE RUN label below.
			if(ballX <= fielderX+40)
				ballInFlight=false;
			
			break;
		case 4:
			try {
					if( fieldImage == null ) {
						fieldImage = Image.createImage("/field-3.png");
					}
				}
				catch(IOException e) {}
				fielderX = 180;
				fielderY = 185;
			graphics.setClip(fielderX, fielderY, spriteSizes[3][0], spriteSizes[3][1]);
			graphics.drawImage(fieldImage, fielderX - spriteSizes[3][0] * frameSequences[7][fielderFrame], fielderY, Graphics.TOP|Graphics.LEFT);
			
			if(ballX >= fielderX + 10)
				ballInFlight = false;
			
			break;
		case 0:
			try {
					if( fieldImage == null ) {
						fieldImage = Image.createImage("/field-1.png");
					}
				}
				catch(IOException e) {}
				fielderX = 180;
				fielderY = 105;
			  graphics.setClip(fielderX, fielderY, spriteSizes[2][0], spriteSizes[2][1]);
			  graphics.drawImage(fieldImage, fielderX - spriteSizes[2][0] * frameSequences[7][fielderFrame], fielderY, Graphics.TOP|Graphics.LEFT);
			
			  if(ballX >= fielderX+10)
				  ballInFlight = false;
			
			  break;
		case 23:
			  try {
					if( fieldImage == null ) {
						fieldImage = Image.createImage("/field_01.png");
					}
				}
				catch(IOException e) {}
				fielderX = 10;
				fielderY = 110;
			graphics.setClip(fielderX, fielderY, spriteSizes[2][0], spriteSizes[2][1]);
			graphics.drawImage(fieldImage, fielderX - spriteSizes[2][0] * frameSequences[7][4-fielderFrame], fielderY, Graphics.TOP|Graphics.LEFT);
			
			if(ballX <= fielderX+40)
				ballInFlight = false;
			
			break;
		case 34:
			  try {
					if( fieldImage == null ) {
						fieldImage = Image.createImage("/field-2.png");
					}
				}
				catch(IOException e) {}
			    fielderX = (screenWidth >> 1) - 20;
				fielderY = 200;
			graphics.setClip(fielderX, fielderY, spriteSizes[4][0], spriteSizes[4][1]);
			graphics.drawImage(fieldImage, fielderX - spriteSizes[4][0] * frameSequences[7][fielderFrame], fielderY, Graphics.TOP|Graphics.LEFT);
			
			if(ballY >= fielderY+40)
				ballInFlight = false;
			
			break;
		}
		
		graphics.setClip(0, 0, screenWidth, screenHeight);
		
        // Frames advance every 150 ms and stop at index 4, the last entry of sequence 7.
        if (System.currentTimeMillis() - fielderTimer >= 150) {
			if (fielderFrame < frameCounts[7] - 1)
				fielderFrame++;
			fielderTimer = System.currentTimeMillis();
		}
		//end the delivery, or show the run sign on screen
        if(System.currentTimeMillis() - shotTime >= 6000) {
			if (canvas.pitchRenderer.ballsInOver != 5) {
				endDelivery();
			}
			else if(canvas.playMode == 1)
				   endDelivery();
			else {
				if(System.currentTimeMillis() - shotTime < 12000)
				drawOverSummary(graphics);
				else
			    endDelivery();
			}
		}
		else if(!ballInFlight) {
			graphics.setColor(0, 0, 0);
			graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
					Font.STYLE_BOLD, Font.SIZE_SMALL));
			graphics.drawString("ONE RUN", screenWidth >> 1, screenHeight >> 1, Graphics.HCENTER|Graphics.TOP);
		}
	}

	//if batsman chooses shot or not
	private void checkShotKeys() {
		// Only the first key found in the order 4 to 9 counts. The ball's shadow y and x are saved
		// at that moment, and checkShotContact judges the shot from them.
		if (shotType == 0) {
			if(canvas.key4Pressed) {
				shotChosen = true;
				shotType = 1;
			} 
			else if(canvas.key5Pressed) {
				shotChosen = true;
				shotType = 2;
			} 
			else if(canvas.key6Pressed) {
				shotChosen = true;
				shotType = 3;
			} 
			else if(canvas.key7Pressed) {
				shotChosen = true;
				shotType = 4;
			} 
			else if(canvas.key8Pressed) {
				shotChosen = true;
				shotType = 5;
			} 
			else if(canvas.key9Pressed) {
				shotChosen = true;
				shotType = 6;
			}
			if (shotChosen) {
				batsmanFrame = 0;
				shotShadowY = shadowY;
				shotBallX = ballX;
				batsmanTimer = System.currentTimeMillis();
			}
		}
	}

	private void checkShotContact() {
		// The shot is judged by where the shadow was at the key press. It must be in 97..120 while
		// the ball is still below y 45; earlier or later presses miss.
		if(shotShadowY <= 120 && shotShadowY > 96 && ballY > 45) {
			// Each field zone allows only some shot types, each within an x window. Example: zone
			// 130 with shot type 3 connects only when ballX > 116, giving direction 0.
			switch(fieldZone) {
			case 115:
				switch(shotType) {
				case 1:
					break;
				case 2:
					if(ballX < 125 && ballX > 110) {
						shotDirection = 5;
						shotStruck = true;
					}
					break;
				case 3:
					break;
				case 4:
					if(ballX < 120) {
						shotDirection = 3;
						shotStruck = true;
					}
					break;
				case 5:
					if(ballX < 128 && ballX > 114) {
						shotDirection = 34;
						shotStruck = true;
					}
					break;
				case 6:
					if(ballX > 114) {
						shotDirection = 4;
						shotStruck = true;
					}
					break;
				}
				break;
			case 130:
				switch(shotType) {
				case 1:
					if(ballX < 120) {
						shotDirection = 23;
						shotStruck = true;
					}
					break;
				case 2:
					if(ballX < 130 && ballX > 114) {
						shotDirection = 5;
						shotStruck = true;
					}
					break;
				case 3:
					if(ballX > 116) {
						shotDirection = 0;
						shotStruck = true;
					}
					break;
				case 4:
					if(ballX < 120) {
						shotDirection = 3;
						shotStruck = true;
					}
					break;
				case 5:
					if(ballX < 128 && ballX > 114) {
						shotDirection = 34;
						shotStruck = true;
					}
					break;
				case 6:
					if(ballX > 114) {
						shotDirection = 4;
						shotStruck = true;
					}
					break;
				}
				break;
			case 140:
				switch(shotType) {
				case 1:
					if(ballX < 120) {
						shotDirection = 23;
						shotStruck = true;
					}
					break;
				case 2:
					break;
				case 3:
					if(ballX > 116) {
						shotDirection = 0;
						shotStruck = true;
					}
					break;
				case 4:
					break;
				case 5:
					break;
				case 6:
					break;
				}
				break;
			}
		}
		
		//if batsman out
		if(!shotStruck && targetY <= 130)
		if(shadowY <= 95 && (ballX+5 >= 114 && ballX <= 128)) {
		    if(ballY+5 >= 54) {
				batsmanOut  = true;
				batWalkTimer = System.currentTimeMillis();
		    }
		}
		
		if (shotStruck) { 
			// shotShadowY is always 97..120 here. 113..120 scores 0, 100..112 scores 1, 97..99
			// scores 4.
			if (shotShadowY <= 120 && shotShadowY > 112)
			    deliveryOutcome = 0;
			else if (shotShadowY <= 112 && shotShadowY >= 100)
			    deliveryOutcome = 1;
			else if(shotShadowY <= 99)
				deliveryOutcome = 4;
			
			// A six overrides the runs above, but only for shotType 5 chosen at shotShadowY 98..100
			// with shotBallX 114..124.
			if((shotType == 5) && (targetY <= 130) && 
			   (shotShadowY >= 98 && shotShadowY <= 100) && (shotBallX >= 114 && shotBallX <= 124)) {
			    deliveryOutcome = 6;
			    shotDirection = 6;
			}
			
			// Shot type 2 never scores, whatever the timing.
			if(shotType == 2)
				deliveryOutcome = 0;
		}
	}
	
	/**
	 * Static, so it can be drawn without an instance. It edits the shared frameSequences table, so
	 * the keeper's last pose depends on how far right the ball is heading.
	 */
	public static void drawWicketKeeper(Graphics graphics) {
		//wicketkeeper image animation & placement
		  if (targetRightX > wicketKeeperX + 25) {
			  frameSequences[8][8] = 1;
			if (ballY < targetY)
				wicketKeeperX++;
		} else if (targetRightX > wicketKeeperX) {
			if (ballY < targetY) {
				frameSequences[8][8] = 5;
				wicketKeeperX++;
			}
		}
		graphics.setClip(wicketKeeperX, 0, spriteSizes[5][0], spriteSizes[5][1]);
		graphics.drawImage(wicketKeeperImage, wicketKeeperX - spriteSizes[5][0] * frameSequences[8][wicketKeeperFrame], 0, Graphics.TOP|Graphics.LEFT);
		graphics.setClip(0, 0, screenWidth, screenHeight);
		//animating wkt keeper
		if (System.currentTimeMillis() - wicketKeeperTimer >= 500) {
			if (wicketKeeperFrame < frameCounts[8] - 1)
				wicketKeeperFrame++;
			wicketKeeperTimer = System.currentTimeMillis();
		}
	}
	
	static int batWalkX = 5;
	
	/**
	 * Walks the dismissed batsman off to the right, 14 pixels and one frame every 300 ms, for up
	 * to 7 seconds after release. The image is loaded on first use; if that fails the error is
	 * printed and the field stays null.
	 */
	public static void drawBatsmanWalk(Graphics graphics) {
		
		//load image
		try {
			if( batWalkImage == null)
				batWalkImage = Image.createImage("/batwalk.png");
		}
		catch(IOException e) {System.err.println(e.getMessage());}
		
		//drawing
		graphics.setClip(batWalkX, screenHeight-135, spriteSizes[6][0], spriteSizes[6][1]);
		graphics.drawImage(batWalkImage, batWalkX - spriteSizes[6][0] * frameSequences[9][batWalkFrame], screenHeight-137, Graphics.TOP|Graphics.LEFT);
		graphics.setClip(0, 0, screenWidth, screenHeight);
		if(System.currentTimeMillis() - shotTime <= 7000 && System.currentTimeMillis() - batWalkTimer > 300) {
			batWalkX+=14;
			if (batWalkFrame < frameCounts[9] - 1)
				batWalkFrame++;
			batWalkTimer = System.currentTimeMillis();
		}
	}
	
	//umpire & runners animation
	private void drawUmpireAndRunners(Graphics graphics) {
		//umpires sprite image placing
		graphics.setClip(110, screenHeight-110, 70, 110);
		// The clip stays at x 110. Drawing the strip 70 pixels further left shows its second cell,
		// the out signal.
		if(batsmanOut)
		   graphics.drawImage(umpireImage, 40, screenHeight-110, Graphics.TOP|Graphics.LEFT);
		else
		   graphics.drawImage(umpireImage, 110, screenHeight-110, Graphics.TOP|Graphics.LEFT);
		
	    //runner sprite image placing
		graphics.setClip(180, screenHeight-137, 40, 97);
		// The same trick with a 40-pixel window: drawing at 140 shows the runners' second cell
		// while the ball is in flight.
		if(ballInFlight)
		   graphics.drawImage(runnersImage, 140, screenHeight-137, Graphics.TOP|Graphics.LEFT);
		else
		   graphics.drawImage(runnersImage, 180, screenHeight-137, Graphics.TOP|Graphics.LEFT);
		graphics.setClip(0, 0, screenWidth, screenHeight);
	}
	
	//match status panel
	private void drawStatusPanel(Graphics graphics) {
		//panelY slides between screenHeight + 5 (hidden) and screenHeight - 25 (shown)
		
		graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
                Font.STYLE_BOLD, Font.SIZE_SMALL));
		graphics.setColor(0, 0, 0);
		graphics.fillRect(0, panelY, screenWidth, 25);
		graphics.setColor(255, 255, 255);
		// In playMode 1 the panel shows a hint instead of the batsman's figures.
		if(canvas.playMode != 1) {
			// A dismissal adds one to the ball count, since endDelivery has not yet counted this
			// ball.
			if(batsmanOut)
				graphics.drawString("Bowled", 3, panelY+3, Graphics.LEFT|Graphics.TOP);
			if(onStrike) {
			    graphics.drawString(playerNames[strikerIndex], screenWidth >> 1, panelY+3, Graphics.HCENTER|Graphics.TOP);
				if(batsmanOut)
					graphics.drawString(""+strikerRuns+"("+(strikerBalls+1)+")", screenWidth-50, panelY+3, Graphics.LEFT|Graphics.TOP);
				else
			        graphics.drawString(""+strikerRuns+"("+strikerBalls+")", screenWidth-50, panelY+3, Graphics.LEFT|Graphics.TOP);
			}
			else {
				graphics.drawString(playerNames[nonStrikerIndex], screenWidth >> 1, panelY+3, Graphics.HCENTER|Graphics.TOP);
			    if(batsmanOut)
			    	graphics.drawString(""+nonStrikerRuns+"("+(nonStrikerBalls+1)+")", screenWidth-50, panelY+3, Graphics.LEFT|Graphics.TOP);
			    else
		    	    graphics.drawString(""+nonStrikerRuns+"("+nonStrikerBalls+")", screenWidth-50, panelY+3, Graphics.LEFT|Graphics.TOP);
		    }
		}
		else {
			if(batsmanOut)
				graphics.drawString("Poor Shot!!!", screenWidth >> 1, panelY+3, Graphics.HCENTER|Graphics.TOP);
			else
			graphics.drawString("Tip : Hit the ball late", screenWidth >> 1, panelY+3, Graphics.HCENTER|Graphics.TOP);
		}
		
		// The panel rises 1 pixel per frame for the first 2 seconds of a delivery or while the
		// batsman is out, then sinks until it is off screen.
		if (System.currentTimeMillis() - deliveryStartTime <= 2000 || batsmanOut) {
			if (panelY > screenHeight - 25)
				panelY--;
		}
		else {
			if(panelY < screenHeight + 5)
				panelY++;
		}
	}
	
	/**
	 * Called on every frame during the summary window, before endDelivery has credited the ball.
	 * Each figure therefore adds this delivery's runs and one ball to whoever is on strike.
	 */
	private void drawOverSummary(Graphics graphics) {
		graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
                Font.STYLE_BOLD, Font.SIZE_SMALL));
		graphics.setColor(0, 0, 0);
		graphics.fillRect(30, 50, 180, 220);
		graphics.setColor(255, 0, 0);
		graphics.drawRect(30, 50, 180, 220);
		graphics.setColor(255, 255, 255);
		graphics.drawString("End of Over", screenWidth >> 1, 60, Graphics.HCENTER|Graphics.TOP);
		graphics.drawLine( 70, 80, 170, 80);
		graphics.drawString(playerNames[strikerIndex], 50, 90, Graphics.LEFT|Graphics.TOP);
		graphics.drawString(playerNames[nonStrikerIndex], 50, 110, Graphics.LEFT|Graphics.TOP);
		
		if(deliveryOutcome == 1) {
			if(onStrike) {
				graphics.drawString(""+(strikerRuns+1)+"("+(strikerBalls+1)+")", 150, 90, Graphics.LEFT|Graphics.TOP);
				graphics.drawString(""+nonStrikerRuns+"("+nonStrikerBalls+")", 150, 110, Graphics.LEFT|Graphics.TOP);
			}
			else {
				graphics.drawString(""+strikerRuns+"("+strikerBalls+")", 150, 90, Graphics.LEFT|Graphics.TOP);
				graphics.drawString(""+(nonStrikerRuns+1)+"("+(nonStrikerBalls+1)+")", 150, 110, Graphics.LEFT|Graphics.TOP);
			}
			// Runs get this delivery's runs added, and wickets get +1 on a dismissal.
			graphics.drawString("Score : "+(MatchState.currentRuns+1)+"/"+MatchState.wicketsDown, 50, 130, Graphics.LEFT|Graphics.TOP);
		}
		else if(deliveryOutcome == 4) {
			if(onStrike) {
				graphics.drawString(""+(strikerRuns+4)+"("+(strikerBalls+1)+")", 150, 90, Graphics.LEFT|Graphics.TOP);
				graphics.drawString(""+nonStrikerRuns+"("+nonStrikerBalls+")", 150, 110, Graphics.LEFT|Graphics.TOP);
			}
			else {
				graphics.drawString(""+strikerRuns+"("+strikerBalls+")", 150, 90, Graphics.LEFT|Graphics.TOP);
				graphics.drawString(""+(nonStrikerRuns+4)+"("+(nonStrikerBalls+1)+")", 150, 110, Graphics.LEFT|Graphics.TOP);
			}
			graphics.drawString("Score : "+(MatchState.currentRuns+4)+"/"+MatchState.wicketsDown, 50, 130, Graphics.LEFT|Graphics.TOP);
		}
		else if(deliveryOutcome == 6) {
			if(onStrike) {
				graphics.drawString(""+(strikerRuns+6)+"("+(strikerBalls+1)+")", 150, 90, Graphics.LEFT|Graphics.TOP);
				graphics.drawString(""+nonStrikerRuns+"("+nonStrikerBalls+")", 150, 110, Graphics.LEFT|Graphics.TOP);
			}
			else {
				graphics.drawString(""+strikerRuns+"("+strikerBalls+")", 150, 90, Graphics.LEFT|Graphics.TOP);
				graphics.drawString(""+(nonStrikerRuns+6)+"("+(nonStrikerBalls+1)+")", 150, 110, Graphics.LEFT|Graphics.TOP);
			}
			graphics.drawString("Score : "+(MatchState.currentRuns+6)+"/"+MatchState.wicketsDown, 50, 130, Graphics.LEFT|Graphics.TOP);
		}
		else {
			if(onStrike) {
				graphics.drawString(""+(strikerRuns)+"("+(strikerBalls+1)+")", 150, 90, Graphics.LEFT|Graphics.TOP);
				graphics.drawString(""+nonStrikerRuns+"("+nonStrikerBalls+")", 150, 110, Graphics.LEFT|Graphics.TOP);
			}
			else {
				graphics.drawString(""+strikerRuns+"("+strikerBalls+")", 150, 90, Graphics.LEFT|Graphics.TOP);
				graphics.drawString(""+(nonStrikerRuns)+"("+(nonStrikerBalls+1)+")", 150, 110, Graphics.LEFT|Graphics.TOP);
			}
			if(batsmanOut)
				graphics.drawString("Score : "+MatchState.currentRuns+"/"+(MatchState.wicketsDown+1), 50, 130, Graphics.LEFT|Graphics.TOP);
			else
				graphics.drawString("Score : "+MatchState.currentRuns+"/"+MatchState.wicketsDown, 50, 130, Graphics.LEFT|Graphics.TOP);
		}
		graphics.drawString("Overs : " + (MatchState.oversPlayed + 1), 50, 150, Graphics.LEFT|Graphics.TOP);
		// The chase lines appear only when batting second, still short of the target, and not in
		// the over after oversPlayed 49.
		if(!canvas.scores.battingFirst && (MatchState.currentRuns < MatchState.targetScore) && MatchState.oversPlayed != 49) {
			// Example: oversPlayed 4 gives (50 - 5) * 6 = 270.
			graphics.drawString("Balls Rem. : "+ ((50-(MatchState.oversPlayed+1)) * 6) , 50, 170, Graphics.LEFT|Graphics.TOP);
			// Example: targetScore 150, currentRuns 120 and a four give 151 - 124 = 27.
			graphics.drawString("Runs Req. : "+ (MatchState.targetScore+1 - (MatchState.currentRuns+deliveryOutcome)) , 50, 190, Graphics.LEFT|Graphics.TOP);
			graphics.drawString("Target : " + (MatchState.targetScore+1), 50, 210, Graphics.LEFT|Graphics.TOP);
		}
	}
	
	//called when the delivery is over
	private void endDelivery() {
		// Only a single changes strike; a four or six keeps the same batsman facing.
		if(onStrike) {
			strikerRuns += deliveryOutcome;
			strikerBalls++;
			if(deliveryOutcome == 1)
				onStrike = false;
		}
		else {
			nonStrikerRuns += deliveryOutcome;
			nonStrikerBalls++;
			if(deliveryOutcome == 1)
				onStrike = true;
		}
		
		// The per-delivery flags and positions are reset after the PitchRenderer update.
		canvas.pitchRenderer.advanceBall();
		fieldImage = null;
		
		// Clearing targetInitialized makes the next paint's updateTarget roll a new target and
		// return the ball to its release point.
		targetInitialized = false;
		ballInFlight = false;
		deliveryEnded = false;
		batsmanOut = false;
		shotStruck = false;
		singleHit = false;
		boundaryHit = false;
		sixHit = false;
		summaryShown = false;
		overEndPending = false;
		
		bowlerFrame = 0;
		batsmanFrame = 0;
		fielderFrame = 0;
		wicketKeeperFrame = 0;
		batWalkFrame = 0;
		batWalkX = 5;
		
		bowlerX = 50;
		bowlerY = 340;
		wicketKeeperX = 90;
		shotType = 0;
		batDx = 8;
		batDy = 9;
		
		shadowGap = 15;
		// -1 means no direction, so drawBall's case -1 and drawFielder do nothing until a new shot
		// sets it.
		shotDirection = -1;
		canvas.pitchRenderer.runnerOneY = 20;
		canvas.pitchRenderer.runnerTwoY = 65;
		deliveryOutcome = 0;
		
		panelY = 320;
		
		// Restarting both clocks begins the next run-up and its 2 second target sweep on the very
		// next frame.
		bowlerTimer = System.currentTimeMillis();
		deliveryStartTime = System.currentTimeMillis();
		
		//garbage collection
		System.gc();
	}
	
	/**
	 * Clears both batsmen's figures and strike. It also zeroes ballsInOver, which turns off
	 * the over summary checks.
	 */
	public final void resetBatsmen() {
	    onStrike = true;
		strikerRuns = 0;
		nonStrikerRuns = 0;
		strikerBalls = 0;
		nonStrikerBalls = 0;
		strikerIndex = 0;
		nonStrikerIndex = 0;
		
		// With ballsInOver at 0, none of the over-end branches in paint, drawBall or drawFielder
		// can fire until the PitchRenderer counts up to 5 again.
		canvas.pitchRenderer.ballsInOver = 0;
	}
	
	/**
	 * Restores every shared field and all timers. It also drops cached fielder, walk and
	 * PitchRenderer images, so they load again on next use.
	 */
	public final void resetAll() {
		ballX = 95;
		ballY = 190;
		batsmanX = 102;
		batsmanY = 12;
		shadowGap = 15;
		shadowY = 0;
		targetX = 90;
		targetY = 100;
		shotShadowY = 0;
		shotBallX = 0;
		wicketKeeperX = 90;
		batWalkX = 5;
		releaseY = 150;
		targetRightX = 0;
		bowlerX = 50;
		// The bowler restarts at y 340, matching endDelivery.
		bowlerY = 340;
		fielderX = 0;
		fielderY = 0;
		
		bowlerFrame = 0;
		batsmanFrame = 0;
		fielderFrame = 0;
		wicketKeeperFrame = 0;
		batWalkFrame = 0;
		
		shotType = 0;
		shotDirection = -1;
		deliveryOutcome = 0;
		batDx = 8;
		batDy = 9;
		dx = 0;
		dy = 0;
		absDx = 0;
		absDy = 0;
		slope = 0;
		
		onStrike = true;
		strikerRuns = 0;
		nonStrikerRuns = 0;
		strikerBalls = 0;
		nonStrikerBalls = 0;
		
		panelY = 320;
		
		ballInFlight = false;
		targetMovingBack = false;
		targetMovingForward = true;
		targetInitialized = false;
		shotChosen = false;
		deliveryEnded = false;
		overEndPending = false;
		shotStruck = false;
		batsmanOut = false;
		singleHit = false;
		boundaryHit = false;
		sixHit = false;
		summaryShown = false;
		
		fieldImage = null;
		// Both images are null now, so drawFielder and drawBatsmanWalk load them again on their
		// next draw.
		batWalkImage = null;
		
		//PitchRenderer images
		canvas.pitchRenderer.screenImage = null;
		canvas.pitchRenderer.crowdImage = null;
		canvas.pitchRenderer.fourSixImage = null;
		canvas.pitchRenderer.starsImage = null;
		canvas.pitchRenderer.lightsImage = null;
		canvas.pitchRenderer.runnerOneY = 20;
		canvas.pitchRenderer.runnerTwoY = 65;
		canvas.pitchRenderer.ballsInOver = 0;
		canvas.pitchRenderer.arcDirection = -1;
		
		// Every timer is set to now, so each elapsed-time check starts from zero. The target sweep
		// and the status panel show again at once.
		bowlerTimer = System.currentTimeMillis();
		deliveryStartTime = System.currentTimeMillis();
		batsmanTimer = System.currentTimeMillis();
		shotTime = System.currentTimeMillis();
		fielderTimer = System.currentTimeMillis();
		wicketKeeperTimer = System.currentTimeMillis();
		batWalkTimer = System.currentTimeMillis();
	}
}
