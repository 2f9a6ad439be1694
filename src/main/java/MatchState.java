/*
 * Shared match and tournament data, mostly in static fields that the renderer and canvas read and
 * write directly: score, overs, wickets, target, fixtures and points tables, plus fixed text and
 * number tables. PitchRenderer.advanceBall calls advanceMatch after each ball, once runs, wickets
 * and overs are updated. advanceMatch decides whether the match has ended, records the result in
 * tossResult, battingSide and matchStage, moves matchIndex on, reloads standings and picks the
 * screen. At matchIndex 3, 9 and 10 it also runs round-progression checks that move tablePage from
 * 0 up to 3.
 */
import java.util.Random;

final class MatchState {
   GameCanvas canvas;
   Random random;
   public static final String[] venueNames = new String[]{"Venue-Jamaica ", "Venue-Antigua & Barbuda", "Venue-St. Kitts & Nevis", "Venue-Trinidad & Tobago", "Venue-St. Lucia", "Venue-Barbados", "Venue-Grenada", "Venue-Guyana"};
   public static final String[] weatherNotesHumid = new String[]{"Weather Conditions:", "Hot & Humid,", "temp 40C,humidity 75%.", "", "Pitch Conditions:", "Good for Batting", ""};
   public static final String[] weatherNotesSunny = new String[]{"Weather Conditions:", "Bright & Sunny,a", "Perfect day for cricket", "", "Pitch Conditions:", "Ideal for Batsman &", "may help Bowler Later."};
   public static final String[] weatherNotesCloudy = new String[]{"Weather Conditions:", "Cloudy,chances of rain", "80%.Temp 24C.", "", "Pitch Conditions:", "Rolled very hard,", "good for Spinners."};
   public static final String[] weatherNotesBatting = new String[]{"Weather Conditions:", "Bright & Sunny,a", "Perfect day for cricket", "", "Pitch Conditions:", "Good batting pitch", "bowlers may struggle."};
   public static final String[] electionChoices = new String[]{"Elected to bat first", "Elected to field first", "Elected to bat first", "Elected to field first"};
   public static final String[] introText = new String[]{"You get to play as Team", "India against all the", "countries who are ", "scheduled to take part", "in the mega event.", "The groups are formed", "as per actuals, with each", "match fixture on that", "particular day and venue.", "First qualify by playing", "in the initial group", "stages against Bermuda, ", "Bangladesh,Sri Lanka ", "and then progress to the", "Super-Eights, Semi-Finals", "and lastly the Finals.", "Start a New game of", "Worldcup and then", "Continue with the same", "till you are eliminated.", "You can keep trying", "again by starting a new", "game.Use the point table", "to see your standings.", ""};
   /**
    * Two parallel 16-entry tables in rising order, from 188 to 325 and from 154 to 274.
    */
   public static final int[] opponentTotals = new int[]{188, 198, 221, 245, 257, 263, 266, 276, 285, 291, 296, 300, 305, 311, 319, 325};
   public static final int[] runTotals = new int[]{154, 164, 190, 211, 220, 230, 231, 236, 240, 254, 257, 259, 260, 265, 269, 274};
   public static final int[] wicketCounts = new int[]{3, 4, 5, 6, 7, 8, 9, 10};
   /**
    * Paired by index with oversLeft so that each pair sums to 50, for example 44 and 6 at index 1.
    */
   public static final int[] overCounts = new int[]{43, 44, 44, 45, 46, 47, 48, 49};
   public static final int[] oversLeft = new int[]{7, 6, 6, 5, 4, 3, 2, 1};
   /**
    * Column 4 holds each number 0 to 7 once, the same range as the teamCodes indexes, where 7 is
    * Ind; the second-round check looks for 7.
    */
   public static int[][] fixtures = new int[][]{{3, 3, 0, 12, 0}, {3, 3, 0, 12, 1}, {3, 3, 0, 12, 2}, {3, 2, 1, 8, 3}, {3, 2, 1, 8, 4}, {3, 2, 1, 8, 5}, {0, 0, 0, 0, 6}, {0, 0, 0, 0, 7}};
   public static int[][] groupPoints = new int[][]{{0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}};
   public static int[][] groupTable = new int[][]{{0, 0, 0, 0, 0}, {0, 0, 0, 0, 0}};
   public static String[] teamCodes = new String[]{"Aus", "WI", "NZ", "SA", "Eng", "Pak", "SL", "Ind"};
   /**
    * advanceMatch sets these three together: 1, 0 and 4 when the runs exceed the target, and 0, 1
    * and 0 when they do not and the innings is over.
    */
   public static int tossResult = 0;
   public static int battingSide = 0;
   public static int matchStage = 0;
   public static int targetScore;
   public static int currentRuns;
   public static int oversPlayed;
   public static int wicketsDown;
   public static int savedTarget;
   public static int savedRuns;
   public static int savedOvers;
   public static int savedWickets;
   /**
    * Position 0 to 3 of the row holding 7 after sortRecords; set in the second-round check and
    * read when groupTable is filled.
    */
   public static int indRow;
   boolean battingFirst;
   boolean chasing;

   public MatchState(GameCanvas canvas) {
      this.canvas = canvas;
      this.random = new Random();
   }

   /**
    * Result lies in min to max - 1; for example, randomInt(2, 5) takes the absolute value modulo 3
    * and adds 2. max must exceed min, since equal values make the modulus zero and throw
    * ArithmeticException.
    */
   public final int randomInt(int min, int max) {
      return Math.abs(this.random.nextInt()) % (max - min) + min;
   }

   /**
    * Ends the match in one of two ways. Past targetScore, tossResult becomes 1; within
    * targetScore with oversPlayed at 50 or wicketsDown at 10, tossResult becomes 0. Both raise
    * matchIndex and reload standings.
    */
   public final void advanceMatch() {
      // If the runs exceed the target, the side is not chasing and the innings is not over,
      // neither inner branch runs and the match continues.
      if(currentRuns > targetScore) {
         if(this.chasing) {
            tossResult = 1;
            battingSide = 0;
            matchStage = 4;
            this.canvas.game.matchIndex++;
            this.canvas.game.loadStandings();
            // At matchIndex 3, 9 and 10 the screen is left for the round checks below to set.
            if(this.canvas.game.matchIndex != 3 && this.canvas.game.matchIndex != 9 && this.canvas.game.matchIndex != 10) {
               this.canvas.screenState = GameCanvas.RESULT_SCREEN;
            }
         } else if(this.battingFirst && (oversPlayed == 50 || wicketsDown == 10)) {
            tossResult = 1;
            battingSide = 0;
            matchStage = 4;
            this.canvas.game.matchIndex++;
            this.canvas.game.loadStandings();
            if(this.canvas.game.matchIndex != 3 && this.canvas.game.matchIndex != 9 && this.canvas.game.matchIndex != 10) {
               this.canvas.screenState = GameCanvas.RESULT_SCREEN;
            }
         }
      } else if(currentRuns <= targetScore && (oversPlayed == 50 || wicketsDown == 10)) {
         tossResult = 0;
         battingSide = 1;
         matchStage = 0;
         this.canvas.game.matchIndex++;
         this.canvas.game.loadStandings();
         if(this.canvas.game.matchIndex != 3 && this.canvas.game.matchIndex != 9 && this.canvas.game.matchIndex != 10) {
            this.canvas.screenState = GameCanvas.RESULT_SCREEN;
         }
      }

      // After the group stage: decide whether the team reaches the next round
      if(this.canvas.game.matchIndex == 3 && this.canvas.game.tablePage == 0) {
         // Both branches need column 4 of row 1 to be 1; column 3 then chooses between tablePage
         // 1, which also copies records, and staying on page 0. If column 4 is not 1, screenState
         // is not set here.
         if(MenuScreens.groupTwoStandings[1][4] == 1 && MenuScreens.groupTwoStandings[1][3] >= 8) {
            this.canvas.game.tablePage = 1;
            this.canvas.copyRecords();
            this.canvas.screenState = GameCanvas.RESULT_SCREEN;
         } else if(MenuScreens.groupTwoStandings[1][4] == 1 && MenuScreens.groupTwoStandings[1][3] < 8) {
            this.canvas.game.tablePage = 0;
            this.canvas.screenState = GameCanvas.RESULT_SCREEN;
         }
      }

      // After the second round: the team goes on only if it finished in the top four
      if(this.canvas.game.matchIndex == 9 && this.canvas.game.tablePage == 1) {
         // sortRecords runs before the scan so that row positions follow the sorted order; a 7 at
         // positions 0 to 3 advances to page 2, and one at 4 to 7 keeps page 1.
         this.canvas.sortRecords();

         for(int index = 0; index < 8; ++index) {
            if(fixtures[index][4] == 7 && index < 4) {
               indRow = index;
               this.canvas.game.tablePage = 2;
               this.canvas.copyRecords();
               this.canvas.screenState = GameCanvas.RESULT_SCREEN;
               break;
            }

            if(fixtures[index][4] == 7 && index >= 4) {
               this.canvas.game.tablePage = 1;
               this.canvas.screenState = GameCanvas.RESULT_SCREEN;
               break;
            }
         }
      }

      if(this.canvas.game.matchIndex == 10 && this.canvas.game.tablePage == 2) {
         // A win here moves to page 3 and fills groupTable; a loss keeps page 2.
         if(tossResult == 1) {
            this.canvas.game.tablePage = 3;
            int i;
            // Row 0 is always groupPoints[indRow]. Row 1 comes from row 1 for indRow 0 or
            // 3, and from row 0 for 1 or 2. For example, indRow 2 gives {groupPoints[2],
            // groupPoints[0]}.
            if(indRow == 0 || indRow == 3) {
               for(i = 0; i < 5; ++i) {
                  groupTable[0][i] = groupPoints[indRow][i];
                  groupTable[1][i] = groupPoints[1][i];
               }
            } else if(indRow == 1 || indRow == 2) {
               for(i = 0; i < 5; ++i) {
                  groupTable[0][i] = groupPoints[indRow][i];
                  groupTable[1][i] = groupPoints[0][i];
               }
            }

            this.canvas.screenState = GameCanvas.RESULT_SCREEN;
         }

         if(tossResult == 0) {
            this.canvas.game.tablePage = 2;
            this.canvas.screenState = GameCanvas.RESULT_SCREEN;
         }
      }

   }
}
