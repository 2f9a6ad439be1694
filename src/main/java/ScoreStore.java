/*
 * Persists 34 integers in the record store wcup, one decimal-text record each, mirrored in the
 * static scores array. Slots 0 and 1 hold two single values and slots 2 to 33 hold an 8 by 4 grid
 * row by row, since 2 + 8 × 4 = 34. The constructor opens the store, loads it, and writes 34 zero
 * records when the count is not 34.
 */
import javax.microedition.rms.RecordStore;

public final class ScoreStore {
   static String storeName = "wcup";
   byte[] recordBuffer = new byte[1];
   public static int[] scores = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
   int[][] blankGrid = new int[][]{{0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}};
   RecordStore recordStore = null;

   public ScoreStore() {
      this.openStore();
      this.loadScores(0, 34);

      try {
         // Create the 34 records on first run
         if(this.recordStore.getNumRecords() != 34) {
            this.saveScores(0, 0, 0, 34, this.blankGrid, 8, 4);
         }
      } catch (Exception e) {
      }

   }

   private void openStore() {
      try {
         this.recordStore = RecordStore.openRecordStore(storeName, true);
      } catch (Exception e) {
         System.out.println(e);
      }

   }

   public final void saveScores(int first, int second, int from, int to, int[][] grid, int rows, int cols) {
      try {
         // Reloading the range first keeps slots that the grid does not overwrite at their stored
         // values.
         if(this.recordStore.getNumRecords() == 34) {
            this.loadScores(from, to);
         }

         scores[0] = first;
         scores[1] = second;

         for(int row = 0; row < rows; ++row) {
            int col = 0;
            // Row r starts at slot 2 + r × cols; with 4 columns, row 3 fills slots 14 to 17.
            int pos = 2 + row * cols;

            while(col < cols) {
               scores[pos] = grid[row][col];
               ++col;
               ++pos;
            }
         }

         for(int index = from; index < to; ++index) {
            this.recordBuffer = Integer.toString(scores[index]).getBytes();
            if(this.recordStore.getNumRecords() == 34) {
               // Record ids start at 1, so slot index maps to id index + 1.
               this.recordStore.setRecord(index + 1, this.recordBuffer, 0, this.recordBuffer.length);
            } else {
               this.recordStore.addRecord(this.recordBuffer, 0, this.recordBuffer.length);
            }
         }
      } catch (Exception e) {
         System.out.println("insert" + e);
      }

   }

   private void loadScores(int from, int to) {
      try {
         // With any count other than 34 nothing is read, and scores keeps its current values.
         if(this.recordStore.getNumRecords() == 34) {
            for(int index = from; index < to; ++index) {
               this.recordBuffer = this.recordStore.getRecord(index + 1);
               String text = new String(this.recordBuffer);
               scores[index] = Integer.parseInt(text);
            }
         }
      } catch (Exception e) {
         System.out.println("retriveScore " + e);
      }

   }
}
