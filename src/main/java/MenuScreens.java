/*
 * Draws the menus, help pages, pre-match screens, points tables and result screen of a cricket
 * tournament game, one frame per call, and rewrites the standings tables those screens show. Each
 * draw method clears the screen, lazily loads the images it needs into fields that every screen
 * shares, and reads game.selection to place its highlight; some also move the game on by setting
 * game.screenState, game.scores flags and MatchState fields. Menus slide their items in over
 * several frames using slideX, cursorX and a chain of stage flags, while match screens pick their
 * phase from the time elapsed since lastTickMillis. The match screens make their random toss,
 * notes and score picks only while the pending flags are true, so loadStandings has to run before
 * each match.
 */
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

final class MenuScreens {

	/**
	 * Credit lines for drawAbout, which reads exactly indices 0 to 3 and spaces them 22 pixels
	 * apart from y 175, so a fifth line here would also need that loop bound raised.
	 */
	private static String[] credits = { "Designed & Developed", "By",
			"Sample Games", "www.samplegames.example" };
	/**
	 * Page headings for the group tables; drawPointsTable indexes this with game.selection on page
	 * 0, so selection must stay in 0..3 there.
	 */
	public static String[] groupNames = { "GROUP 1", "GROUP 2", "GROUP 3",
			"GROUP 4" };
	/**
	 * Short team names of group one, indexed by the team number stored in column 4 of a
	 * groupOneStandings row, not by the row's position.
	 */
	public static String[] groupOneTeams = { "Aus", "SA", "Scot", "Holl" };
	/**
	 * Index 1 holds Ind, which is why drawPointsTable tints the group-two row whose team number is
	 * 1 in the blue used for the Ind label on the match screens.
	 */
	public static String[] groupTwoTeams = { "SL", "Ind", "Ban", "Ber" };
	public static String[] groupThreeTeams = { "NZ", "Eng", "Ken", "Can" };
	public static String[] groupFourTeams = { "Pak", "WI", "Zim", "Ire" };
	/**
	 * Header labels over stat columns 0 to 3 of every table page, drawn 35 pixels apart from x 110
	 * in the same steps as the numbers beneath them.
	 */
	public static String[] tableColumnLabels = { "M", "W", "L", "P" };
	/**
	 * Seven condition lines for the current match; each match screen fills all seven from one of
	 * four MatchState note arrays and draws them 20 pixels apart from y 165, so the arrays it
	 * copies from need at least seven entries.
	 */
	public String[] conditionNotes = new String[7];
	/**
	 * Each row is {M, W, L, P, team}. Column 4 starts equal to the row number and loadStandings
	 * never writes it, so a row keeps its team while its four counts are rewritten for each match.
	 */
	public static int[][] groupOneStandings = { { 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, 1 }, { 0, 0, 0, 0, 2 }, { 0, 0, 0, 0, 3 } };
	public static int[][] groupTwoStandings = { { 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, 1 }, { 0, 0, 0, 0, 2 }, { 0, 0, 0, 0, 3 } };
	public static int[][] groupThreeStandings = { { 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, 1 }, { 0, 0, 0, 0, 2 }, { 0, 0, 0, 0, 3 } };
	public static int[][] groupFourStandings = { { 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 0, 1 }, { 0, 0, 0, 0, 2 }, { 0, 0, 0, 0, 3 } };
	/**
	 * Slide-in stages of the main menu, tested in order on each frame; the code here keeps one of
	 * them true at a time and each adds one item, until menuSlideDone leaves the full menu and the
	 * selection ball. Nothing here clears menuSlideDone, so once it is set every later call draws
	 * the menu static.
	 */
	boolean menuSlideNewGame = true;
	boolean menuSlideControls = false;
	boolean menuSlideHelp = false;
	boolean menuSlideOptions = false;
	boolean menuSlideAbout = false;
	boolean menuSlideExit = false;
	boolean menuSlideDone = false;
	/**
	 * Same staging for the three-item world cup menu; cupSlideDone is its resting state.
	 */
	boolean cupSlideWorldCup = true;
	boolean cupSlidePractice = false;
	boolean cupSlideBack = false;
	boolean cupSlideDone = false;
	/**
	 * Stage flags shared by drawTournamentMenu and drawContinueMenu, so whichever of those menus
	 * finishes its slide-in first leaves the other to open in its finished layout.
	 */
	boolean tableSlideFirst = true;
	boolean tableSlideSecond = false;
	boolean tableSlideThird = false;
	boolean tableSlideFourth = false;
	boolean tableSlideDone = false;

	/**
	 * slideX is the x of an item entering from the left and steps +50 per frame from -200; cursorX
	 * is the x of an item entering from the right and steps -50 from 240. Every stage change
	 * resets both together, so slideX reaches 0 on the same frame cursorX reaches 40: -200, -150,
	 * -100, -50, 0 against 240, 190, 140, 90, 40.
	 */
	int slideX = -200;
	int cursorX = 240;

	/**
	 * Number of dots after Loading minus one, cycling 0 to 6, so one to seven dots show.
	 */
	int loadingDots = 0;
	/**
	 * Which tournament match is current. The code treats 0 to 2 as the early matches
	 * (drawMatchIntro, drawMatchPlay), 3 to 8 as the later ones (the Late screens), 10 as the
	 * semi-final and 11 as the final; loadStandings and drawResult key their tables and messages
	 * off it.
	 */
	int matchIndex = 0;
	/**
	 * Toss roll; 0 and 2 are shown as Ind winning the toss, other values as the opponent winning,
	 * and together with tossChoice it decides whether Ind chases or bats first.
	 */
	int tossWinner;
	/**
	 * Index into MatchState.electionChoices for the line shown under the toss winner.
	 */
	int tossChoice;
	/**
	 * One index into both opponentTotals and runTotals, so the opponent total and Ind's current
	 * runs always come from the same slot of the two tables.
	 */
	int scoreIndex;
	/**
	 * Index into wicketCounts for the opponent's wickets; only the chase branches roll it and only
	 * they display it.
	 */
	int opponentWicketsIndex;
	/**
	 * Index into wicketCounts for Ind's wickets down, which also decides which batsmen start at
	 * the crease.
	 */
	int wicketsIndex;
	/**
	 * Index into both overCounts and oversLeft, so the overs bowled and overs left on one screen
	 * come from the same slot.
	 */
	int oversIndex;

	/**
	 * Which table drawPointsTable shows: 0 the four groups, 1 the eight-team stage, 2 the
	 * semi-finals, 3 the final. drawResult also reads it together with matchIndex to tell how far
	 * Ind has got.
	 */
	int tablePage = 0;
	/**
	 * Index into MatchState.teamCodes for the semi-final or final opponent; drawSemiFinalPlay and
	 * drawFinalPlay set it on every frame before drawing with it.
	 */
	int opponentIndex;
	/**
	 * Semi-final opponent's row in MatchState.groupPoints; besides the standings update it picks
	 * which date and venue lines drawSemiFinalPlay shows, rows 0 and 3 giving one pair and rows 1
	 * and 2 the other.
	 */
	int opponentRow;

	/**
	 * One counter shared by several screens: drawLoading uses it as the progress bar width, while
	 * the help, points table and match screens use it as a blink phase and wrap it after 100.
	 * Whatever one screen leaves in it is where the next one starts.
	 */
	int blinkCounter = 0;
	/**
	 * Reference time for the timed screens. drawLoading refreshes it on each 300 ms tick, and
	 * drawSplash and the match screens measure their phases from it; the match screens never set
	 * it, so it has to be set when such a screen begins.
	 */
	long lastTickMillis;
	/**
	 * Start of loading; read here only, by the 5500 ms check in drawLoading.
	 */
	long loadStartMillis;
	/**
	 * One-shot flags for the match screens: notesPending guards the condition lines, tossPending
	 * the toss, scenarioPending the score scenario. Each is cleared right after its random pick
	 * and set again only by loadStandings.
	 */
	boolean notesPending = true;
	boolean tossPending = true;
	boolean scenarioPending = true;

	/**
	 * Owner canvas; this class reads its selection, soundOn and markerOn and writes its
	 * screenState, matchStarted, progressSaved and the flags on its scores object.
	 */
	GameCanvas game;

	/**
	 * Fonts fetched once in the constructor: bodyFont for text, headingFont for titles and labels,
	 * titleFont only on the result screen.
	 */
	Font bodyFont;
	Font titleFont;
	Font headingFont;

	/**
	 * Images are loaded on first use by whichever screen needs them and then kept, so screens that
	 * share a picture load it once; a load that throws leaves the field null and is tried again on
	 * the next frame.
	 */
	Image logoImage;
	Image splashImage;
	Image menuBackground;
	Image ballIcon;
	Image batIcon;
	Image bat1Icon;
	Image namesBackground;
	Image arrowImage;

	/**
	 * Copied from GameCanvas once in the constructor; many positions below are fixed numbers
	 * rather than derived from these.
	 */
	int screenWidth;
	int screenHeight;

	/**
	 * Takes the canvas that drives this class and prepares the screen size and fonts every draw
	 * method uses.
	 */
	public MenuScreens(GameCanvas game) {
		this.game = game;
		// Screen size is read at construction, so these copies do not follow any later change to
		// the GameCanvas values.
		this.screenWidth = GameCanvas.screenWidth;
		this.screenHeight = GameCanvas.screenHeight;

		bodyFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
		titleFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
				Font.SIZE_SMALL);
		headingFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

	}

	// Sets the tables shown before the current match; column 4 of each row
	// holds the team index.
	public final void loadStandings() {
		// Re-arms the per-match one-shot work. With notesPending, tossPending and scenarioPending
		// back at true, the next intro and play screens roll new notes, toss and score scenario
		// instead of reusing the last match's.
		tossWinner = 0;
		tossChoice = 0;
		scoreIndex = 0;
		notesPending = true;
		tossPending = true;
		scenarioPending = true;
		
			// At the first match every count in all four groups goes back to zero; column 4 is
			// left alone, so each row keeps its team for the new tournament.
			if (matchIndex == 0) 
			{
				groupOneStandings[0][0] = 0; // M
				groupOneStandings[0][1] = 0; // W
				groupOneStandings[0][2] = 0; // L
				groupOneStandings[0][3] = 0; // P
				groupOneStandings[1][0] = 0; // M
				groupOneStandings[1][1] = 0; // W
				groupOneStandings[1][2] = 0; // L
				groupOneStandings[1][3] = 0; // P
				groupOneStandings[2][0] = 0; // M
				groupOneStandings[2][1] = 0; // W
				groupOneStandings[2][2] = 0; // L
				groupOneStandings[2][3] = 0; // P
				groupOneStandings[3][0] = 0; // M
				groupOneStandings[3][1] = 0; // W
				groupOneStandings[3][2] = 0; // L
				groupOneStandings[3][3] = 0; // P

				groupTwoStandings[0][0] = 0; // M
				groupTwoStandings[0][1] = 0; // W
				groupTwoStandings[0][2] = 0; // L
				groupTwoStandings[0][3] = 0; // P
				groupTwoStandings[1][0] = 0; // M
				groupTwoStandings[1][1] = 0; // W
				groupTwoStandings[1][2] = 0; // L
				groupTwoStandings[1][3] = 0; // P
				groupTwoStandings[2][0] = 0; // M
				groupTwoStandings[2][1] = 0; // W
				groupTwoStandings[2][2] = 0; // L
				groupTwoStandings[2][3] = 0; // P
				groupTwoStandings[3][0] = 0; // M
				groupTwoStandings[3][1] = 0; // W
				groupTwoStandings[3][2] = 0; // L
				groupTwoStandings[3][3] = 0; // P

				groupThreeStandings[0][0] = 0; // M
				groupThreeStandings[0][1] = 0; // W
				groupThreeStandings[0][2] = 0; // L
				groupThreeStandings[0][3] = 0; // P
				groupThreeStandings[1][0] = 0; // M
				groupThreeStandings[1][1] = 0; // W
				groupThreeStandings[1][2] = 0; // L
				groupThreeStandings[1][3] = 0; // P
				groupThreeStandings[2][0] = 0; // M
				groupThreeStandings[2][1] = 0; // W
				groupThreeStandings[2][2] = 0; // L
				groupThreeStandings[2][3] = 0; // P
				groupThreeStandings[3][0] = 0; // M
				groupThreeStandings[3][1] = 0; // W
				groupThreeStandings[3][2] = 0; // L
				groupThreeStandings[3][3] = 0; // P

				groupFourStandings[0][0] = 0; // M
				groupFourStandings[0][1] = 0; // W
				groupFourStandings[0][2] = 0; // L
				groupFourStandings[0][3] = 0; // P
				groupFourStandings[1][0] = 0; // M
				groupFourStandings[1][1] = 0; // W
				groupFourStandings[1][2] = 0; // L
				groupFourStandings[1][3] = 0; // P
				groupFourStandings[2][0] = 0; // M
				groupFourStandings[2][1] = 0; // W
				groupFourStandings[2][2] = 0; // L
				groupFourStandings[2][3] = 0; // P
				groupFourStandings[3][0] = 0; // M
				groupFourStandings[3][1] = 0; // W
				groupFourStandings[3][2] = 0; // L
				groupFourStandings[3][3] = 0; // P
			}
		
			// Before the second match the groups hold fixed counts, except group-two rows 1 and 2,
			// which take the first match's outcome from MatchState. Row 1 still holds team 1, Ind,
			// since column 4 is never rewritten.
			if (matchIndex == 1) 
			{
				groupOneStandings[0][0] = 2; // M
				groupOneStandings[0][1] = 2; // W
				groupOneStandings[0][2] = 0; // L
				groupOneStandings[0][3] = 8; // P
				groupOneStandings[1][0] = 1; // M
				groupOneStandings[1][1] = 1; // W
				groupOneStandings[1][2] = 0; // L
				groupOneStandings[1][3] = 4; // P
				groupOneStandings[2][0] = 1; // M
				groupOneStandings[2][1] = 0; // W
				groupOneStandings[2][2] = 1; // L
				groupOneStandings[2][3] = 0; // P
				groupOneStandings[3][0] = 2; // M
				groupOneStandings[3][1] = 0; // W
				groupOneStandings[3][2] = 2; // L
				groupOneStandings[3][3] = 0; // P

				groupTwoStandings[0][0] = 1; // M
				groupTwoStandings[0][1] = 1; // W
				groupTwoStandings[0][2] = 0; // L
				groupTwoStandings[0][3] = 4; // P
				groupTwoStandings[1][0] = 1; // M
				// Row 1 copies tossResult, battingSide and matchStage into W, L and P. With
				// tossResult 1, battingSide 0 and matchStage 4 it reads M1 W1 L0 P4.
				groupTwoStandings[1][1] = MatchState.tossResult; // W
				groupTwoStandings[1][2] = MatchState.battingSide; // L
				groupTwoStandings[1][3] = MatchState.matchStage; // P
				groupTwoStandings[2][0] = 1; // M
				// Row 2 takes the complement, 1 minus each flag and 4 minus the points, so the
				// same example gives W0 L1 P0 and the two rows together share one win and four
				// points.
				groupTwoStandings[2][1] = 1 - MatchState.tossResult; // W
				groupTwoStandings[2][2] = 1 - MatchState.battingSide; // L
				groupTwoStandings[2][3] = 4 - MatchState.matchStage; // P
				groupTwoStandings[3][0] = 1; // M
				groupTwoStandings[3][1] = 0; // W
				groupTwoStandings[3][2] = 1; // L
				groupTwoStandings[3][3] = 0; // P

				groupThreeStandings[0][0] = 1; // M
				groupThreeStandings[0][1] = 1; // W
				groupThreeStandings[0][2] = 0; // L
				groupThreeStandings[0][3] = 4; // P
				groupThreeStandings[1][0] = 2; // M
				groupThreeStandings[1][1] = 1; // W
				groupThreeStandings[1][2] = 1; // L
				groupThreeStandings[1][3] = 4; // P
				groupThreeStandings[2][0] = 1; // M
				groupThreeStandings[2][1] = 1; // W
				groupThreeStandings[2][2] = 0; // L
				groupThreeStandings[2][3] = 4; // P
				groupThreeStandings[3][0] = 2; // M
				groupThreeStandings[3][1] = 0; // W
				groupThreeStandings[3][2] = 2; // L
				groupThreeStandings[3][3] = 0; // P

				groupFourStandings[0][0] = 2; // M
				groupFourStandings[0][1] = 1; // W
				groupFourStandings[0][2] = 1; // L
				groupFourStandings[0][3] = 4; // P
				groupFourStandings[1][0] = 1; // M
				groupFourStandings[1][1] = 1; // W
				groupFourStandings[1][2] = 0; // L
				groupFourStandings[1][3] = 4; // P
				groupFourStandings[2][0] = 1; // M
				groupFourStandings[2][1] = 1; // W
				groupFourStandings[2][2] = 0; // L
				groupFourStandings[2][3] = 4; // P
				groupFourStandings[3][0] = 2; // M
				groupFourStandings[3][1] = 0; // W
				groupFourStandings[3][2] = 2; // L
				groupFourStandings[3][3] = 0; // P
			}
		
			// Before the third match: fixed counts again, except group-two rows 1 to 3. Row 1 adds
			// to what it already holds, so this branch expects the matchIndex 1 update to have run
			// first.
			if (matchIndex == 2) 
			{
				groupOneStandings[0][0] = 2; // M
				groupOneStandings[0][1] = 2; // W
				groupOneStandings[0][2] = 0; // L
				groupOneStandings[0][3] = 8; // P
				groupOneStandings[1][0] = 2; // M
				groupOneStandings[1][1] = 2; // W
				groupOneStandings[1][2] = 0; // L
				groupOneStandings[1][3] = 8; // P
				groupOneStandings[2][0] = 3; // M
				groupOneStandings[2][1] = 1; // W
				groupOneStandings[2][2] = 2; // L
				groupOneStandings[2][3] = 4; // P
				groupOneStandings[3][0] = 3; // M
				groupOneStandings[3][1] = 0; // W
				groupOneStandings[3][2] = 3; // L
				groupOneStandings[3][3] = 0; // P

				groupTwoStandings[0][0] = 2; // M
				groupTwoStandings[0][1] = 2; // W
				groupTwoStandings[0][2] = 0; // L
				groupTwoStandings[0][3] = 8; // P
				groupTwoStandings[1][0] = 2; // M
				// Adding the second result: a row at W1 L0 P4 that wins again with the same flags
				// becomes W2 L0 P8.
				groupTwoStandings[1][1] = groupTwoStandings[1][1] + MatchState.tossResult; // W
				groupTwoStandings[1][2] = groupTwoStandings[1][2] + MatchState.battingSide; // L
				groupTwoStandings[1][3] = groupTwoStandings[1][3] + MatchState.matchStage; // P
				groupTwoStandings[2][0] = 2; // M
				// Row 2 keeps its wins and points and gains one loss.
				groupTwoStandings[2][1] = groupTwoStandings[2][1] + 0; // W
				groupTwoStandings[2][2] = groupTwoStandings[2][2] + 1; // L
				groupTwoStandings[2][3] = groupTwoStandings[2][3] + 0; // P
				groupTwoStandings[3][0] = 2; // M
				// Row 3 is written outright, not added, as the complement on a base of one earlier
				// loss: tossResult 1, battingSide 0 and matchStage 4 leave it W0 L2 P0.
				groupTwoStandings[3][1] = 1 - MatchState.tossResult; // W
				groupTwoStandings[3][2] = 2 - MatchState.battingSide; // L
				groupTwoStandings[3][3] = 4 - MatchState.matchStage; // P

				groupThreeStandings[0][0] = 3; // M
				groupThreeStandings[0][1] = 3; // W
				groupThreeStandings[0][2] = 0; // L
				groupThreeStandings[0][3] = 12; // P
				groupThreeStandings[1][0] = 2; // M
				groupThreeStandings[1][1] = 1; // W
				groupThreeStandings[1][2] = 1; // L
				groupThreeStandings[1][3] = 4; // P
				groupThreeStandings[2][0] = 2; // M
				groupThreeStandings[2][1] = 1; // W
				groupThreeStandings[2][2] = 1; // L
				groupThreeStandings[2][3] = 4; // P
				groupThreeStandings[3][0] = 3; // M
				groupThreeStandings[3][1] = 0; // W
				groupThreeStandings[3][2] = 3; // L
				groupThreeStandings[3][3] = 0; // P

				groupFourStandings[0][0] = 3; // M
				groupFourStandings[0][1] = 2; // W
				groupFourStandings[0][2] = 1; // L
				groupFourStandings[0][3] = 8; // P
				groupFourStandings[1][0] = 2; // M
				groupFourStandings[1][1] = 2; // W
				groupFourStandings[1][2] = 0; // L
				groupFourStandings[1][3] = 8; // P
				groupFourStandings[2][0] = 3; // M
				groupFourStandings[2][1] = 1; // W
				groupFourStandings[2][2] = 2; // L
				groupFourStandings[2][3] = 4; // P
				groupFourStandings[3][0] = 2; // M
				groupFourStandings[3][1] = 0; // W
				groupFourStandings[3][2] = 2; // L
				groupFourStandings[3][3] = 0; // P
			}
		
			// Before the fourth match groups one, three and four are fixed and group two completes
			// three matches: row 0 is set from a base of three wins, rows 1 to 3 add to their
			// earlier counts.
			if (matchIndex == 3) 
			{
				groupOneStandings[0][0] = 3; // M
				groupOneStandings[0][1] = 3; // W
				groupOneStandings[0][2] = 0; // L
				groupOneStandings[0][3] = 12; // P
				groupOneStandings[1][0] = 3; // M
				groupOneStandings[1][1] = 2; // W
				groupOneStandings[1][2] = 1; // L
				groupOneStandings[1][3] = 8; // P
				groupOneStandings[2][0] = 3; // M
				groupOneStandings[2][1] = 1; // W
				groupOneStandings[2][2] = 2; // L
				groupOneStandings[2][3] = 4; // P
				groupOneStandings[3][0] = 3; // M
				groupOneStandings[3][1] = 0; // W
				groupOneStandings[3][2] = 3; // L
				groupOneStandings[3][3] = 0; // P

				groupTwoStandings[0][0] = 3; // M
				// Row 0 loses whatever row 1 gains: with tossResult 1, battingSide 0 and
				// matchStage 4 it becomes W2 L1 P8.
				groupTwoStandings[0][1] = 3 - MatchState.tossResult; // W
				groupTwoStandings[0][2] = 1 - MatchState.battingSide; // L
				groupTwoStandings[0][3] = 12 - MatchState.matchStage; // P
				groupTwoStandings[1][0] = 3; // M
				groupTwoStandings[1][1] = groupTwoStandings[1][1] + MatchState.tossResult; // W
				groupTwoStandings[1][2] = groupTwoStandings[1][2] + MatchState.battingSide; // L
				groupTwoStandings[1][3] = groupTwoStandings[1][3] + MatchState.matchStage; // P
				groupTwoStandings[2][0] = 3; // M
				// Row 2 gains a win and four points here, and row 3 just below gains a loss.
				groupTwoStandings[2][1] = 1 + groupTwoStandings[2][1]; // W
				groupTwoStandings[2][2] = groupTwoStandings[2][2] + 0; // L
				groupTwoStandings[2][3] = 4 + groupTwoStandings[2][3]; // P
				groupTwoStandings[3][0] = 3; // M
				groupTwoStandings[3][1] = 0 + groupTwoStandings[3][1]; // W
				groupTwoStandings[3][2] = 1 + groupTwoStandings[3][2]; // L
				groupTwoStandings[3][3] = 0 + groupTwoStandings[3][3]; // P

				groupThreeStandings[0][0] = 3; // M
				groupThreeStandings[0][1] = 3; // W
				groupThreeStandings[0][2] = 0; // L
				groupThreeStandings[0][3] = 12; // P
				groupThreeStandings[1][0] = 3; // M
				groupThreeStandings[1][1] = 2; // W
				groupThreeStandings[1][2] = 1; // L
				groupThreeStandings[1][3] = 8; // P
				groupThreeStandings[2][0] = 3; // M
				groupThreeStandings[2][1] = 1; // W
				groupThreeStandings[2][2] = 2; // L
				groupThreeStandings[2][3] = 4; // P
				groupThreeStandings[3][0] = 3; // M
				groupThreeStandings[3][1] = 0; // W
				groupThreeStandings[3][2] = 3; // L
				groupThreeStandings[3][3] = 0; // P

				groupFourStandings[0][0] = 3; // M
				groupFourStandings[0][1] = 2; // W
				groupFourStandings[0][2] = 1; // L
				groupFourStandings[0][3] = 8; // P
				groupFourStandings[1][0] = 3; // M
				groupFourStandings[1][1] = 3; // W
				groupFourStandings[1][2] = 0; // L
				groupFourStandings[1][3] = 12; // P
				groupFourStandings[2][0] = 3; // M
				groupFourStandings[2][1] = 1; // W
				groupFourStandings[2][2] = 2; // L
				groupFourStandings[2][3] = 4; // P
				groupFourStandings[3][0] = 3; // M
				groupFourStandings[3][1] = 0; // W
				groupFourStandings[3][2] = 3; // L
				groupFourStandings[3][3] = 0; // P
			}
			
			// From this match on the counts go to MatchState.fixtures, the eight-row table shown
			// on page 1 of drawPointsTable. Rows 0 to 5 are written from fixed bases, while rows 6
			// and 7 add the result to what they already hold.
			if (matchIndex == 4) 
			{
				// Row 0 gets the complement on top of fixed totals: with tossResult 1, battingSide
				// 0 and matchStage 4 it becomes M5 W4 L1 P16.
				MatchState.fixtures[0][0] = 5; // M
				MatchState.fixtures[0][1] = 5 - MatchState.tossResult; // W
				MatchState.fixtures[0][2] = 0 + 1 - MatchState.battingSide; // L
				MatchState.fixtures[0][3] = 16 + 4 - MatchState.matchStage; // P
				// Rows 1 and 2 get the result on a base of three wins: the same example gives M4
				// W4 L0 P16.
				MatchState.fixtures[1][0] = 3 + 1; // M
				MatchState.fixtures[1][1] = 3 + MatchState.tossResult; // W
				MatchState.fixtures[1][2] = 0 + MatchState.battingSide; // L
				MatchState.fixtures[1][3] = 12 + MatchState.matchStage; // P
				MatchState.fixtures[2][0] = 3 + 1; // M
				MatchState.fixtures[2][1] = 3 + MatchState.tossResult; // W
				MatchState.fixtures[2][2] = 0 + MatchState.battingSide; // L
				MatchState.fixtures[2][3] = 12 + MatchState.matchStage; // P
				// Rows 3 to 5 get the complement; the same example gives M4 W2 L2 P8 for rows 3
				// and 4 and M5 W2 L3 P8 for row 5.
				MatchState.fixtures[3][0] = 3 + 1; // M
				MatchState.fixtures[3][1] = 3 - MatchState.tossResult; // W
				MatchState.fixtures[3][2] = 1 + 1 - MatchState.battingSide; // L
				MatchState.fixtures[3][3] = 8 + 4 - MatchState.matchStage; // P
				MatchState.fixtures[4][0] = 3 + 1; // M
				MatchState.fixtures[4][1] = 3 - MatchState.tossResult; // W
				MatchState.fixtures[4][2] = 1 + 1 - MatchState.battingSide; // L
				MatchState.fixtures[4][3] = 8 + 4 - MatchState.matchStage; // P
				MatchState.fixtures[5][0] = 5; // M
				MatchState.fixtures[5][1] = 3 - MatchState.tossResult; // W
				MatchState.fixtures[5][2] = 2 + 1 - MatchState.battingSide; // L
				MatchState.fixtures[5][3] = 8 + 4 - MatchState.matchStage; // P
				// Rows 6 and 7 build on their earlier counts in fixtures, so their totals depend
				// on what the table held before this match.
				MatchState.fixtures[6][0] = 3 + 1; // M
				MatchState.fixtures[6][1] = MatchState.fixtures[6][1] + MatchState.tossResult; // W
				MatchState.fixtures[6][2] = MatchState.fixtures[6][2] + MatchState.battingSide; // L
				MatchState.fixtures[6][3] = MatchState.fixtures[6][3] + MatchState.matchStage; // P
				MatchState.fixtures[7][0] = 3 + 1; // M
				MatchState.fixtures[7][1] = MatchState.fixtures[7][1] + MatchState.tossResult; // W
				MatchState.fixtures[7][2] = MatchState.fixtures[7][2] + MatchState.battingSide; // L
				MatchState.fixtures[7][3] = MatchState.fixtures[7][3] + MatchState.matchStage; // P
			}
		
			// Next update: rows 1, 2 and 7 add the result and rows 3, 5 and 6 add its complement,
			// each with one more match; rows 0 and 4 are left as they are.
			if (matchIndex == 5) 
			{
				MatchState.fixtures[1][0] = MatchState.fixtures[1][0] + 1; // M
				MatchState.fixtures[1][1] = MatchState.fixtures[1][1] + MatchState.tossResult; // W
				MatchState.fixtures[1][2] = MatchState.fixtures[1][2] + MatchState.battingSide; // L
				MatchState.fixtures[1][3] = MatchState.fixtures[1][3] + MatchState.matchStage; // P
				MatchState.fixtures[2][0] = MatchState.fixtures[2][0] + 1; // M
				MatchState.fixtures[2][1] = MatchState.fixtures[2][1] + MatchState.tossResult; // W
				MatchState.fixtures[2][2] = MatchState.fixtures[2][2] + MatchState.battingSide; // L
				MatchState.fixtures[2][3] = MatchState.fixtures[2][3] + MatchState.matchStage; // P
				MatchState.fixtures[3][0] = MatchState.fixtures[3][0] + 1; // M
				MatchState.fixtures[3][1] = MatchState.fixtures[3][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[3][2] = MatchState.fixtures[3][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[3][3] = MatchState.fixtures[3][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[5][0] = MatchState.fixtures[5][0] + 1; // M
				MatchState.fixtures[5][1] = MatchState.fixtures[5][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[5][2] = MatchState.fixtures[5][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[5][3] = MatchState.fixtures[5][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[6][0] = MatchState.fixtures[6][0] + 1; // M
				MatchState.fixtures[6][1] = MatchState.fixtures[6][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[6][2] = MatchState.fixtures[6][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[6][3] = MatchState.fixtures[6][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[7][0] = MatchState.fixtures[7][0] + 1; // M
				MatchState.fixtures[7][1] = MatchState.fixtures[7][1] + MatchState.tossResult; // W
				MatchState.fixtures[7][2] = MatchState.fixtures[7][2] + MatchState.battingSide; // L
				MatchState.fixtures[7][3] = MatchState.fixtures[7][3] + MatchState.matchStage; // P
			}
		
			// In this update rows 3 to 6 count two games at once, so their M rises by two or three
			// and the result is weighted by two.
			if (matchIndex == 6) 
			{
				MatchState.fixtures[0][0] = MatchState.fixtures[0][0] + 1; // M
				MatchState.fixtures[0][1] = MatchState.fixtures[0][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[0][2] = MatchState.fixtures[0][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[0][3] = MatchState.fixtures[0][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[1][0] = MatchState.fixtures[1][0] + 1; // M
				MatchState.fixtures[1][1] = MatchState.fixtures[1][1] + MatchState.tossResult; // W
				MatchState.fixtures[1][2] = MatchState.fixtures[1][2] + MatchState.battingSide; // L
				MatchState.fixtures[1][3] = MatchState.fixtures[1][3] + MatchState.matchStage; // P
				MatchState.fixtures[2][0] = MatchState.fixtures[2][0] + 1; // M
				MatchState.fixtures[2][1] = MatchState.fixtures[2][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[2][2] = MatchState.fixtures[2][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[2][3] = MatchState.fixtures[2][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[3][0] = MatchState.fixtures[3][0] + 1 + 1; // M
				MatchState.fixtures[3][1] = MatchState.fixtures[3][1] + 2 * MatchState.tossResult; // W
				MatchState.fixtures[3][2] = MatchState.fixtures[3][2] + 2 * MatchState.battingSide; // L
				MatchState.fixtures[3][3] = MatchState.fixtures[3][3] + 2 * MatchState.matchStage; // P
				MatchState.fixtures[4][0] = MatchState.fixtures[4][0] + 1 + 1 + 1; // M
				// Row 4 adds one complement and two results: tossResult 1 adds 1 - 1 + 2 = 2 wins,
				// tossResult 0 adds 1.
				MatchState.fixtures[4][1] = MatchState.fixtures[4][1] + 1 - MatchState.tossResult + 2 * MatchState.tossResult; // W
				MatchState.fixtures[4][2] = MatchState.fixtures[4][2] + 1 - MatchState.battingSide + 2 * MatchState.battingSide; // L
				MatchState.fixtures[4][3] = MatchState.fixtures[4][3] + 4 - MatchState.matchStage + 2 * MatchState.matchStage; // P
				MatchState.fixtures[5][0] = MatchState.fixtures[5][0] + 1 + 1; // M
				// Rows 5 and 6 add two complements: tossResult 0 gives them two wins, and
				// matchStage 0 gives them eight points.
				MatchState.fixtures[5][1] = MatchState.fixtures[5][1] + 2 * (1 - MatchState.tossResult); // W
				MatchState.fixtures[5][2] = MatchState.fixtures[5][2] + 2 * (1 - MatchState.battingSide); // L
				MatchState.fixtures[5][3] = MatchState.fixtures[5][3] + 2 * (4 - MatchState.matchStage); // P
				MatchState.fixtures[6][0] = MatchState.fixtures[6][0] + 1 + 1; // M
				MatchState.fixtures[6][1] = MatchState.fixtures[6][1] + 2 * (1 - MatchState.tossResult); // W
				MatchState.fixtures[6][2] = MatchState.fixtures[6][2] + 2 * (1 - MatchState.battingSide); // L
				MatchState.fixtures[6][3] = MatchState.fixtures[6][3] + 2 * (4 - MatchState.matchStage); // P
				MatchState.fixtures[7][0] = MatchState.fixtures[7][0] + 1; // M
				MatchState.fixtures[7][1] = MatchState.fixtures[7][1] + MatchState.tossResult; // W
				MatchState.fixtures[7][2] = MatchState.fixtures[7][2] + MatchState.battingSide; // L
				MatchState.fixtures[7][3] = MatchState.fixtures[7][3] + MatchState.matchStage; // P
			}
		
			// Rows 0, 3 and 7 add the result and rows 2 and 6 the complement; row 1 adds one of
			// each, so it gains exactly one win, one loss and four points whatever the flags.
			if (matchIndex == 7) 
			{
				MatchState.fixtures[0][0] = MatchState.fixtures[0][0] + 1; // M
				MatchState.fixtures[0][1] = MatchState.fixtures[0][1] + MatchState.tossResult; // W
				MatchState.fixtures[0][2] = MatchState.fixtures[0][2] + MatchState.battingSide; // L
				MatchState.fixtures[0][3] = MatchState.fixtures[0][3] + MatchState.matchStage; // P
				MatchState.fixtures[1][0] = MatchState.fixtures[1][0] + 1 + 1; // M
				MatchState.fixtures[1][1] = MatchState.fixtures[1][1] + 1 - MatchState.tossResult + MatchState.tossResult; // W
				MatchState.fixtures[1][2] = MatchState.fixtures[1][2] + 1 - MatchState.battingSide + MatchState.battingSide; // L
				MatchState.fixtures[1][3] = MatchState.fixtures[1][3] + 4 - MatchState.matchStage + MatchState.matchStage; // P
				MatchState.fixtures[2][0] = MatchState.fixtures[2][0] + 1 + 1; // M
				MatchState.fixtures[2][1] = MatchState.fixtures[2][1] + 2 * (1 - MatchState.tossResult); // W
				MatchState.fixtures[2][2] = MatchState.fixtures[2][2] + 2 * (1 - MatchState.battingSide); // L
				MatchState.fixtures[2][3] = MatchState.fixtures[2][3] + 2 * (4 - MatchState.matchStage); // P
				MatchState.fixtures[3][0] = MatchState.fixtures[3][0] + 1; // M
				MatchState.fixtures[3][1] = MatchState.fixtures[3][1] + MatchState.tossResult; // W
				MatchState.fixtures[3][2] = MatchState.fixtures[3][2] + MatchState.battingSide; // L
				MatchState.fixtures[3][3] = MatchState.fixtures[3][3] + MatchState.matchStage; // P
				MatchState.fixtures[6][0] = MatchState.fixtures[6][0] + 1; // M
				MatchState.fixtures[6][1] = MatchState.fixtures[6][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[6][2] = MatchState.fixtures[6][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[6][3] = MatchState.fixtures[6][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[7][0] = MatchState.fixtures[7][0] + 1; // M
				MatchState.fixtures[7][1] = MatchState.fixtures[7][1] + MatchState.tossResult; // W
				MatchState.fixtures[7][2] = MatchState.fixtures[7][2] + MatchState.battingSide; // L
				MatchState.fixtures[7][3] = MatchState.fixtures[7][3] + MatchState.matchStage; // P
			}
		
			// Rows 0 and 4 add the complement and rows 3 and 7 the result; the other four rows are
			// unchanged.
			if (matchIndex == 8) 
			{
				MatchState.fixtures[0][0] = MatchState.fixtures[0][0] + 1; // M
				MatchState.fixtures[0][1] = MatchState.fixtures[0][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[0][2] = MatchState.fixtures[0][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[0][3] = MatchState.fixtures[0][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[3][0] = MatchState.fixtures[3][0] + 1; // M
				MatchState.fixtures[3][1] = MatchState.fixtures[3][1] + MatchState.tossResult; // W
				MatchState.fixtures[3][2] = MatchState.fixtures[3][2] + MatchState.battingSide; // L
				MatchState.fixtures[3][3] = MatchState.fixtures[3][3] + MatchState.matchStage; // P
				MatchState.fixtures[4][0] = MatchState.fixtures[4][0] + 1; // M
				MatchState.fixtures[4][1] = MatchState.fixtures[4][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[4][2] = MatchState.fixtures[4][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[4][3] = MatchState.fixtures[4][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[7][0] = MatchState.fixtures[7][0] + 1; // M
				MatchState.fixtures[7][1] = MatchState.fixtures[7][1] + MatchState.tossResult; // W
				MatchState.fixtures[7][2] = MatchState.fixtures[7][2] + MatchState.battingSide; // L
				MatchState.fixtures[7][3] = MatchState.fixtures[7][3] + MatchState.matchStage; // P
			}
		
			// Rows 0 and 7 add the result, rows 1, 2, 4 and 6 the complement, and row 5 twice the
			// result.
			if (matchIndex == 9) 
			{
				MatchState.fixtures[0][0] = MatchState.fixtures[0][0] + 1; // M
				MatchState.fixtures[0][1] = MatchState.fixtures[0][1] + MatchState.tossResult; // W
				MatchState.fixtures[0][2] = MatchState.fixtures[0][2] + MatchState.battingSide; // L
				MatchState.fixtures[0][3] = MatchState.fixtures[0][3] + MatchState.matchStage; // P
				MatchState.fixtures[1][0] = MatchState.fixtures[1][0] + 1; // M
				MatchState.fixtures[1][1] = MatchState.fixtures[1][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[1][2] = MatchState.fixtures[1][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[1][3] = MatchState.fixtures[1][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[2][0] = MatchState.fixtures[2][0] + 1; // M
				MatchState.fixtures[2][1] = MatchState.fixtures[2][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[2][2] = MatchState.fixtures[2][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[2][3] = MatchState.fixtures[2][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[4][0] = MatchState.fixtures[4][0] + 1 + 1 + 1; // M
				MatchState.fixtures[4][1] = MatchState.fixtures[4][1] + 1 - MatchState.tossResult; // W
				MatchState.fixtures[4][2] = MatchState.fixtures[4][2] + 1 - MatchState.battingSide; // L
				MatchState.fixtures[4][3] = MatchState.fixtures[4][3] + 4 - MatchState.matchStage; // P
				MatchState.fixtures[5][0] = MatchState.fixtures[5][0] + 1; // M
				MatchState.fixtures[5][1] = MatchState.fixtures[5][1] + 2 * MatchState.tossResult; // W
				MatchState.fixtures[5][2] = MatchState.fixtures[5][2] + 2 * MatchState.battingSide; // L
				MatchState.fixtures[5][3] = MatchState.fixtures[5][3] + 2 * MatchState.matchStage; // P
				MatchState.fixtures[6][0] = MatchState.fixtures[6][0] + 1; // M
				MatchState.fixtures[6][1] = MatchState.fixtures[6][1] + (1 - MatchState.tossResult); // W
				MatchState.fixtures[6][2] = MatchState.fixtures[6][2] + (1 - MatchState.battingSide); // L
				MatchState.fixtures[6][3] = MatchState.fixtures[6][3] + (4 - MatchState.matchStage); // P
				MatchState.fixtures[7][0] = MatchState.fixtures[7][0] + 1; // M
				MatchState.fixtures[7][1] = MatchState.fixtures[7][1] + MatchState.tossResult; // W
				MatchState.fixtures[7][2] = MatchState.fixtures[7][2] + MatchState.battingSide; // L
				MatchState.fixtures[7][3] = MatchState.fixtures[7][3] + MatchState.matchStage; // P
			}
		
			// Semi-final update. opponentRow is the opponent row that drawSemiFinalPlay chose,
			// pairing row 0 with row 3 and row 1 with row 2. The other row of that pair takes
			// tossResult, battingSide and matchStage, and the opponent takes the complements. The
			// other pair also gets an outcome: its lower-numbered row takes the result and its
			// higher-numbered row the complement. If opponentRow is outside 0..3, no row changes.
			if (matchIndex == 10 && opponentRow == 3) {
				MatchState.groupPoints[0][0] = MatchState.groupPoints[0][0] + 1; // M
				MatchState.groupPoints[0][1] = MatchState.groupPoints[0][1] + MatchState.tossResult; // W
				MatchState.groupPoints[0][2] = MatchState.groupPoints[0][2] + MatchState.battingSide; // L
				MatchState.groupPoints[0][3] = MatchState.groupPoints[0][3] + MatchState.matchStage; // P
				MatchState.groupPoints[3][0] = MatchState.groupPoints[3][0] + 1; // M
				MatchState.groupPoints[3][1] = MatchState.groupPoints[3][1] + 1 - MatchState.tossResult; // W
				MatchState.groupPoints[3][2] = MatchState.groupPoints[3][2] + 1 - MatchState.battingSide; // L
				MatchState.groupPoints[3][3] = MatchState.groupPoints[3][3] + 4 - MatchState.matchStage; // P
				MatchState.groupPoints[1][0] = MatchState.groupPoints[1][0] + 1; // M
				MatchState.groupPoints[1][1] = MatchState.groupPoints[1][1] + MatchState.tossResult; // W
				MatchState.groupPoints[1][2] = MatchState.groupPoints[1][2] + MatchState.battingSide; // L
				MatchState.groupPoints[1][3] = MatchState.groupPoints[1][3] + MatchState.matchStage; // P
				MatchState.groupPoints[2][0] = MatchState.groupPoints[2][0] + 1; // M
				MatchState.groupPoints[2][1] = MatchState.groupPoints[2][1] + 1 - MatchState.tossResult; // W
				MatchState.groupPoints[2][2] = MatchState.groupPoints[2][2] + 1 - MatchState.battingSide; // L
				MatchState.groupPoints[2][3] = MatchState.groupPoints[2][3] + 4 - MatchState.matchStage; // P
			} else if (matchIndex == 10 && opponentRow == 0) {
				MatchState.groupPoints[0][0] = MatchState.groupPoints[0][0] + 1; // M
				MatchState.groupPoints[0][1] = MatchState.groupPoints[0][1] + 1 - MatchState.tossResult; // W
				MatchState.groupPoints[0][2] = MatchState.groupPoints[0][2] + 1 - MatchState.battingSide; // L
				MatchState.groupPoints[0][3] = MatchState.groupPoints[0][3] + 4 - MatchState.matchStage; // P
				MatchState.groupPoints[3][0] = MatchState.groupPoints[3][0] + 1; // M
				MatchState.groupPoints[3][1] = MatchState.groupPoints[3][1] + MatchState.tossResult; // W
				MatchState.groupPoints[3][2] = MatchState.groupPoints[3][2] + MatchState.battingSide; // L
				MatchState.groupPoints[3][3] = MatchState.groupPoints[3][3] + MatchState.matchStage; // P
				MatchState.groupPoints[1][0] = MatchState.groupPoints[1][0] + 1; // M
				MatchState.groupPoints[1][1] = MatchState.groupPoints[1][1] + MatchState.tossResult; // W
				MatchState.groupPoints[1][2] = MatchState.groupPoints[1][2] + MatchState.battingSide; // L
				MatchState.groupPoints[1][3] = MatchState.groupPoints[1][3] + MatchState.matchStage; // P
				MatchState.groupPoints[2][0] = MatchState.groupPoints[2][0] + 1; // M
				MatchState.groupPoints[2][1] = MatchState.groupPoints[2][1] + 1 - MatchState.tossResult; // W
				MatchState.groupPoints[2][2] = MatchState.groupPoints[2][2] + 1 - MatchState.battingSide; // L
				MatchState.groupPoints[2][3] = MatchState.groupPoints[2][3] + 4 - MatchState.matchStage; // P
			} else if (matchIndex == 10 && opponentRow == 1) {
				MatchState.groupPoints[0][0] = MatchState.groupPoints[0][0] + 1; // M
				MatchState.groupPoints[0][1] = MatchState.groupPoints[0][1] + MatchState.tossResult; // W
				MatchState.groupPoints[0][2] = MatchState.groupPoints[0][2] + MatchState.battingSide; // L
				MatchState.groupPoints[0][3] = MatchState.groupPoints[0][3] + MatchState.matchStage; // P
				MatchState.groupPoints[3][0] = MatchState.groupPoints[3][0] + 1; // M
				MatchState.groupPoints[3][1] = MatchState.groupPoints[3][1] + 1 - MatchState.tossResult; // W
				MatchState.groupPoints[3][2] = MatchState.groupPoints[3][2] + 1 - MatchState.battingSide; // L
				MatchState.groupPoints[3][3] = MatchState.groupPoints[3][3] + 4 - MatchState.matchStage; // P
				MatchState.groupPoints[1][0] = MatchState.groupPoints[1][0] + 1; // M
				MatchState.groupPoints[1][1] = MatchState.groupPoints[1][1] + 1 - MatchState.tossResult; // W
				MatchState.groupPoints[1][2] = MatchState.groupPoints[1][2] + 1 - MatchState.battingSide; // L
				MatchState.groupPoints[1][3] = MatchState.groupPoints[1][3] + 4 - MatchState.matchStage; // P
				MatchState.groupPoints[2][0] = MatchState.groupPoints[2][0] + 1; // M
				MatchState.groupPoints[2][1] = MatchState.groupPoints[2][1] + MatchState.tossResult; // W
				MatchState.groupPoints[2][2] = MatchState.groupPoints[2][2] + MatchState.battingSide; // L
				MatchState.groupPoints[2][3] = MatchState.groupPoints[2][3] + MatchState.matchStage; // P
			} else if (matchIndex == 10 && opponentRow == 2) {
				MatchState.groupPoints[0][0] = MatchState.groupPoints[0][0] + 1; // M
				MatchState.groupPoints[0][1] = MatchState.groupPoints[0][1] + MatchState.tossResult; // W
				MatchState.groupPoints[0][2] = MatchState.groupPoints[0][2] + MatchState.battingSide; // L
				MatchState.groupPoints[0][3] = MatchState.groupPoints[0][3] + MatchState.matchStage; // P
				MatchState.groupPoints[3][0] = MatchState.groupPoints[3][0] + 1; // M
				MatchState.groupPoints[3][1] = MatchState.groupPoints[3][1] + 1 - MatchState.tossResult; // W
				MatchState.groupPoints[3][2] = MatchState.groupPoints[3][2] + 1 - MatchState.battingSide; // L
				MatchState.groupPoints[3][3] = MatchState.groupPoints[3][3] + 4 - MatchState.matchStage; // P
				MatchState.groupPoints[1][0] = MatchState.groupPoints[1][0] + 1; // M
				MatchState.groupPoints[1][1] = MatchState.groupPoints[1][1] + MatchState.tossResult; // W
				MatchState.groupPoints[1][2] = MatchState.groupPoints[1][2] + MatchState.battingSide; // L
				MatchState.groupPoints[1][3] = MatchState.groupPoints[1][3] + MatchState.matchStage; // P
				MatchState.groupPoints[2][0] = MatchState.groupPoints[2][0] + 1; // M
				MatchState.groupPoints[2][1] = MatchState.groupPoints[2][1] + 1 - MatchState.tossResult; // W
				MatchState.groupPoints[2][2] = MatchState.groupPoints[2][2] + 1 - MatchState.battingSide; // L
				MatchState.groupPoints[2][3] = MatchState.groupPoints[2][3] + 4 - MatchState.matchStage; // P
			}
			// groupTable holds the two finalists. Row 0 takes the result and row 1 the complement;
			// drawFinalPlay reads the opponent's team from row 1.
			if (matchIndex == 11) {

				MatchState.groupTable[0][0] = MatchState.groupTable[0][0] + 1; // M
				MatchState.groupTable[0][1] = MatchState.groupTable[0][1] + MatchState.tossResult; // W
				MatchState.groupTable[0][2] = MatchState.groupTable[0][2] + MatchState.battingSide; // L
				MatchState.groupTable[0][3] = MatchState.groupTable[0][3] + MatchState.matchStage; // P

				MatchState.groupTable[1][0] = MatchState.groupTable[1][0] + 1; // M
				MatchState.groupTable[1][1] = MatchState.groupTable[1][1] + 1 - MatchState.tossResult; // W
				MatchState.groupTable[1][2] = MatchState.groupTable[1][2] + 1 - MatchState.battingSide; // L
				MatchState.groupTable[1][3] = MatchState.groupTable[1][3] + 4 - MatchState.matchStage; // P
			}
	
	}

	/**
	 * Draws one frame of the loading screen, a logo, a Loading label with a cycling row of dots
	 * and a progress bar, and switches screenState to SPLASH_MENU once loading has run for 5500
	 * ms.
	 */
	public final void drawLoading(Graphics g) {

		try {
			// The null check runs on every frame, so a failed load is retried each time rather
			// than once.
			if (logoImage == null) {
				logoImage = Image.createImage("/logo.png");
			}
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		// Anchored by its bottom centre, so the logo's lower edge sits 25 pixels above the screen
		// middle whatever the image height.
		g.drawImage(logoImage, screenWidth / 2, screenHeight / 2 - 25,
				Graphics.BOTTOM | Graphics.HCENTER);

		// One pass per dot: loadingDots 3 gives four dots at x offsets 20, 27, 34 and 41 from the
		// centre. The label is drawn on each pass at the same spot, so it shows once.
		for (int i = 0; i <= this.loadingDots; i++) {
			g.setFont(headingFont);
			g.setColor(0x00B4B419);
			g.drawString("Loading", screenWidth / 2 - 40, screenHeight / 2 + 40,
					Graphics.BOTTOM | Graphics.HCENTER);
			g.drawString(".", screenWidth / 2 + 20 + i * 7, screenHeight / 2 + 40,
					Graphics.BOTTOM | Graphics.HCENTER);
		}
		// Two outlines make the bar frame; the inner one is 148 pixels wide, the full width the
		// fill below can reach.
		g.setColor(0x00C81E19);
		g.drawRect(44, 210, 152, 18);
		g.setColor(0x00B4B419);
		g.drawRect(46, 212, 148, 14);
		// Fill width is blinkCounter; from 0 it grows 4 pixels per frame and stops at 148 after 37
		// frames, so the bar tracks frames drawn, not elapsed time.
		g.fillRect(46, 212, blinkCounter, 14);
		if (blinkCounter < 148)
			blinkCounter = blinkCounter + 4;
		// The dot count and the exit check run only on a tick, once more than 300 ms have passed
		// since lastTickMillis. The switch to SPLASH_MENU can therefore land up to one tick
		// after the 5500 ms mark.
		if (System.currentTimeMillis() - lastTickMillis > 300) {
			// Dots advance once per tick; reaching 7 wraps them to 0, so the row grows from one to
			// seven dots and starts over.
			loadingDots++;
			if (loadingDots == 7) {
				loadingDots = 0;
			}
			// Stored for the next tick's 300 ms test; drawSplash then measures its own 5000 ms
			// from the last value written here.
			lastTickMillis = System.currentTimeMillis();
			if (System.currentTimeMillis() - loadStartMillis > 5500) {
				game.screenState = GameCanvas.SPLASH_MENU;
			}
		}
	}

	/**
	 * Shows the splash picture over white until 5000 ms after lastTickMillis, then moves to
	 * MAIN_MENU. It never updates lastTickMillis, so the delay counts from the last loading tick.
	 */
	public final void drawSplash(Graphics g) {

		try {
			if (splashImage == null) {
				splashImage = Image.createImage("/splash.png");
			}
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}

		g.setColor(0x00FFFFFF);
		g.fillRect(0, 0, screenWidth, screenHeight);
		// Drawn at the top-left corner with no scaling; any area the image does not cover stays
		// white.
		g.drawImage(splashImage, 0, 0, Graphics.TOP | Graphics.LEFT);

		if (System.currentTimeMillis() - lastTickMillis > 5000) {
			game.screenState = GameCanvas.MAIN_MENU;
		}

	}

	/**
	 * Draws one frame of the main menu, sliding its six items in one after another and then
	 * showing the static menu with a ball beside the selected item. Each stage takes four frames,
	 * so the finished menu first appears on about the 25th call.
	 */
	public final void drawMainMenu(Graphics g) {

		try {
			if (menuBackground == null) {
				// These four images are shared with drawWorldCupMenu, drawTournamentMenu and
				// drawContinueMenu, so whichever menu shows first loads them.
				menuBackground = Image.createImage("/mscreen.png");
			}
			if (ballIcon == null) {
				ballIcon = Image.createImage("/ballicon.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}
			if (bat1Icon == null) {
				bat1Icon = Image.createImage("/bat1.png");
			}
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}
		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(menuBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(headingFont);
		// Stage tests run in order within one frame. When a stage finishes, its block resets the
		// positions before drawing, so its item is drawn once more at the reset spot; the next
		// stage's block, tested just after, draws that item again at its resting place, hiding the
		// jump.
		if (menuSlideNewGame) {
			// With slideX stepping -200, -150, -100, -50, this test is met on the fifth call, when
			// slideX has reached 0.
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				menuSlideNewGame = false;
				menuSlideControls = true;

			}
			// Left-entering items use batIcon with the label at a fixed offset from the icon's x,
			// so icon and text move together.
			g.drawImage(batIcon, slideX, 84, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", slideX + 71, 86, Graphics.TOP
					| Graphics.LEFT);

		}
		if (menuSlideControls) {
			// This stage and the other odd ones move an item in from the right with bat1Icon and
			// end once cursorX is 40, again four frames after its reset to 240.
			if (cursorX <= 40) {
				slideX = -200;
				cursorX = 240;
				menuSlideControls = false;
				menuSlideHelp = true;

			}
			g.drawImage(batIcon, 0, 84, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 86, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, cursorX, 120, Graphics.TOP | Graphics.LEFT);
			// The label sits 33 pixels right of the icon; the resting CONTROLS label at 73 keeps
			// that same offset from x 40.
			g.drawString("CONTROLS", cursorX + 39 - 6, 122, Graphics.TOP
					| Graphics.LEFT);

		}
		if (menuSlideHelp) {
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				menuSlideHelp = false;
				menuSlideOptions = true;

			}
			g.drawImage(batIcon, 0, 84, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 86, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 120, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTROLS", 73, 122, Graphics.TOP | Graphics.LEFT);
			// Earlier items are redrawn at their resting places on every frame of later stages,
			// because each frame starts from a cleared screen.
			g.drawImage(batIcon, slideX, 158, Graphics.TOP | Graphics.LEFT);
			g.drawString("HELP", slideX + 95, 160, Graphics.TOP | Graphics.LEFT);

		}
		if (menuSlideOptions) {
			if (cursorX <= 40) {
				slideX = -200;
				cursorX = 240;
				menuSlideOptions = false;
				menuSlideAbout = true;

			}
			g.drawImage(batIcon, 0, 84, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 86, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 120, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTROLS", 73, 122, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 158, Graphics.TOP | Graphics.LEFT);
			g.drawString("HELP", 95, 160, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, cursorX, 194, Graphics.TOP | Graphics.LEFT);
			g.drawString("OPTIONS", cursorX + 39, 196, Graphics.TOP
					| Graphics.LEFT);

		}
		if (menuSlideAbout) {
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				menuSlideAbout = false;
				menuSlideExit = true;

			}
			g.drawImage(batIcon, 0, 84, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 86, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 120, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTROLS", 73, 122, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 158, Graphics.TOP | Graphics.LEFT);
			g.drawString("HELP", 95, 160, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 194, Graphics.TOP | Graphics.LEFT);
			g.drawString("OPTIONS", 79, 196, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, slideX, 230, Graphics.TOP | Graphics.LEFT);
			g.drawString("ABOUT", slideX + 85, 232, Graphics.TOP | Graphics.LEFT);

		}
		if (menuSlideExit) {
			// The last stage resets cursorX only; slideX is 0 at this moment because both counters
			// move together, and the step below sends it back to -200.
			if (cursorX <= 40) {
				cursorX = 240;
				menuSlideExit = false;
				menuSlideDone = true;

			}
			g.drawImage(batIcon, 0, 84, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 86, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 120, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTROLS", 73, 122, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 158, Graphics.TOP | Graphics.LEFT);
			g.drawString("HELP", 95, 160, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 194, Graphics.TOP | Graphics.LEFT);
			g.drawString("OPTIONS", 79, 196, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 230, Graphics.TOP | Graphics.LEFT);
			g.drawString("ABOUT", 85, 232, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, cursorX, 268, Graphics.TOP | Graphics.LEFT);
			g.drawString("EXIT", cursorX + 58, 270, Graphics.TOP | Graphics.LEFT);

		}

		// Advancing after the stage tests means each stage sees the value one step further on the
		// next frame; hitting the end value wraps it to the start, so it keeps cycling.
		if (slideX >= 0) {
			slideX = -200;
		} else {
			slideX = slideX + 50;
		}
		if (cursorX <= 40) {
			cursorX = 240;
		} else {
			cursorX = cursorX - 50;
		}
		// Tested after the advance, so the reset at its end leaves both positions at their
		// starting values after every static frame.
		if (menuSlideDone) {
			g.drawImage(batIcon, 0, 84, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 86, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 120, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTROLS", 73, 122, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 158, Graphics.TOP | Graphics.LEFT);
			g.drawString("HELP", 95, 160, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 194, Graphics.TOP | Graphics.LEFT);
			g.drawString("OPTIONS", 79, 196, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 230, Graphics.TOP | Graphics.LEFT);
			g.drawString("ABOUT", 85, 232, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 268, Graphics.TOP | Graphics.LEFT);
			g.drawString("EXIT", 98, 270, Graphics.TOP | Graphics.LEFT);
			// Items 0, 2 and 4 rest against the left edge, so the ball goes on the right at x 210;
			// the others are indented to x 40 and take it on the left at x 20. Rows are 37 pixels
			// apart: selection 3 puts the ball at y 203, beside OPTIONS at 194.
			if (game.selection == 0 || game.selection == 2
					|| game.selection == 4) {
				g.drawImage(ballIcon, 210, 91 + game.selection * 37,
						Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(ballIcon, 20, 91 + 1 + game.selection * 37,
						Graphics.TOP | Graphics.LEFT);
			}

			slideX = -200;
			cursorX = 240;

		}

	}

	/**
	 * Draws the three-item WORLD CUP, PRACTICE, BACK menu with the same slide-in scheme as
	 * drawMainMenu, ending with the selection ball.
	 */
	public final void drawWorldCupMenu(Graphics g) {

		try {
			if (menuBackground == null) {
				menuBackground = Image.createImage("/mscreen.png");
			}
			if (ballIcon == null) {
				ballIcon = Image.createImage("/ballicon.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}
			if (bat1Icon == null) {
				bat1Icon = Image.createImage("/bat1.png");
			}
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}
		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(menuBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(headingFont);
		// The first item enters from the right with cursorX while the stage ends on slideX
		// reaching 0; since the two counters move in lockstep, that is the same frame cursorX
		// reaches 40.
		if (cupSlideWorldCup) {
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				cupSlideWorldCup = false;
				cupSlidePractice = true;

			}
			g.drawImage(bat1Icon, cursorX, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("WORLD CUP", cursorX + 25, 124, Graphics.TOP
					| Graphics.LEFT);
		}
		if (cupSlidePractice) {
			if (cursorX <= 40) {
				slideX = -200;
				cursorX = 240;
				cupSlidePractice = false;
				cupSlideBack = true;

			}
			g.drawImage(bat1Icon, 40, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("WORLD CUP", 65, 124, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, slideX, 168, Graphics.TOP | Graphics.LEFT);
			g.drawString("PRACTICE", slideX + 75, 170, Graphics.TOP
					| Graphics.LEFT);

		}
		if (cupSlideBack) {
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				cupSlideBack = false;
				cupSlideDone = true;

			}
			g.drawImage(bat1Icon, 40, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("WORLD CUP", 65, 124, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 168, Graphics.TOP | Graphics.LEFT);
			g.drawString("PRACTICE", 75, 170, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, cursorX, 216, Graphics.TOP | Graphics.LEFT);
			g.drawString("BACK", cursorX + 51, 218, Graphics.TOP
					| Graphics.LEFT);

		}
		if (cupSlideDone) {
			if (cursorX <= 40) {
				slideX = -200;
				cursorX = 240;
			}
			g.drawImage(bat1Icon, 40, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("WORLD CUP", 65, 124, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 168, Graphics.TOP | Graphics.LEFT);
			g.drawString("PRACTICE", 75, 170, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 216, Graphics.TOP | Graphics.LEFT);
			g.drawString("BACK", 91, 218, Graphics.TOP | Graphics.LEFT);
			// PRACTICE rests at the left edge, so selection 1 puts the ball on the right; WORLD
			// CUP and BACK are indented and take it at x 20. With 46-pixel rows, selection 2 gives
			// y 223 beside BACK at 216.
			if (game.selection == 1) {
				g.drawImage(ballIcon, 210, 130 + game.selection * 46,
						Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(ballIcon, 20, 130 + 1 + game.selection * 46,
						Graphics.TOP | Graphics.LEFT);
			}

			slideX = -200;
			cursorX = 240;

		}
		if (slideX >= 0) {
			slideX = -200;
		} else {
			slideX = slideX + 50;
		}
		if (cursorX <= 40) {
			cursorX = 240;
		} else {
			cursorX = cursorX - 50;
		}

	}

	/**
	 * Draws the fixed controls page: keys 4 to 9 in a column at x 30, the shot each plays in a
	 * column centred at x 180, 20 pixels per row, then a two-line hint and a Back label in the
	 * bottom-right corner.
	 */
	public final void drawControls(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		// Load failures are ignored here with no message; the field stays null and the load is
		// tried again on the next frame.
		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}

		} catch (IOException e) {
		}
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		// Title bar: batIcon at the left with the page name beside it, the layout every sub-page
		// uses.
		g.drawImage(batIcon, 0, 0 + 10, Graphics.TOP | Graphics.LEFT);
		g.setFont(headingFont);
		g.drawString("CONTROLS", 71, 0 + 12, Graphics.TOP | Graphics.LEFT);
		g.drawString("Keys", 30, 64, Graphics.TOP | Graphics.HCENTER);
		g
				.drawString("Actions", 180, 64,
						Graphics.TOP | Graphics.HCENTER);

		g.drawString("4", 30, 95, Graphics.TOP | Graphics.HCENTER);
		g.drawString("5", 30, 115, Graphics.TOP | Graphics.HCENTER);
		g.drawString("6", 30, 135, Graphics.TOP | Graphics.HCENTER);
		g.drawString("7", 30, 155, Graphics.TOP | Graphics.HCENTER);
		g.drawString("8", 30, 175, Graphics.TOP | Graphics.HCENTER);
		g.drawString("9", 30, 195, Graphics.TOP | Graphics.HCENTER);

		g.drawString("Square cut", 180, 95, Graphics.TOP | Graphics.HCENTER);
		g.drawString("Defence", 180, 115, Graphics.TOP | Graphics.HCENTER);
		g.drawString("Hook", 180, 135, Graphics.TOP | Graphics.HCENTER);
		g.drawString("Off Drive", 180, 155, Graphics.TOP | Graphics.HCENTER);
		g.drawString("Straight", 180, 175, Graphics.TOP | Graphics.HCENTER);
		g.drawString("On Drive", 180, 195, Graphics.TOP | Graphics.HCENTER);

		g.drawString("Select your shot once", screenWidth / 2, 235,
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("the ball is thrown.", screenWidth / 2, 255,
				Graphics.TOP | Graphics.HCENTER);

		g
				.drawString("Back", 236, 318, Graphics.BOTTOM
						| Graphics.RIGHT);

	}

	/**
	 * Draws one page of help text, eight lines from MatchState.introText chosen by game.selection,
	 * with a blinking arrow while selection is below 2.
	 */
	public final void drawHelp(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}
			if (arrowImage == null) {
				arrowImage = Image.createImage("/arow.png");
			}
		} catch (IOException e) {
		}
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(batIcon, 0, 0 + 10, Graphics.TOP | Graphics.LEFT);
		
		// The arrow is drawn through clip rectangles, so only a small window of the image shows at
		// a time.
		if (game.selection < 2) {
			// The first window shows the top 16 by 11 pixels of the arrow image at y 300.
			g.setClip(112, 300, 16, 11);
			g.drawImage(arrowImage, 112, 300, Graphics.TOP | Graphics.LEFT);
			// On two of every three frames a second window, one pixel smaller on each side, shows
			// the image drawn 10 pixels higher, so its lower part from row 11 down appears in the
			// window and the arrow seems to flicker.
			if ((blinkCounter % 3 == 0) || (blinkCounter % 3 == 1)) {
				g.setClip(113, 301, 14, 10);
				g.drawImage(arrowImage, 112, 300 - 10, Graphics.TOP
						| Graphics.LEFT);
				// The wrap is tested only inside this branch, so 101, whose remainder is 2, skips
				// it and the counter wraps at 102 instead.
				if (blinkCounter > 100) {
					blinkCounter = 0;
				}
			}
			// Clip goes back to the whole screen so the title and text drawn below are not cut to
			// the arrow window.
			g.setClip(0, 0, screenWidth, screenHeight);
			blinkCounter++;
		}
		g.setFont(headingFont);
		g.drawString("HELP", 95, 0 + 12, Graphics.TOP | Graphics.LEFT);
		if (game.selection == 0) {
			g.drawString("Welcome to Cricket", screenWidth / 2, 40,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("Worldcup 2007", screenWidth / 2, 58,
					Graphics.TOP | Graphics.HCENTER);
		}
		int j = 0;
		// Page n shows introText entries 8n to 8n + 7, 22 pixels apart from y 100: selection 1
		// shows entries 8 to 15.
		for (int i = game.selection * 8; i < (game.selection * 8 + 8); i++) {
			g.drawString(MatchState.introText[i], 5, 100 + j * 22,
					Graphics.TOP | Graphics.LEFT);
			j++;
		}
	
		g
				.drawString("Back", 236, 318, Graphics.BOTTOM
						| Graphics.RIGHT);

	}

	/**
	 * Draws the options page with the current sound and marker settings read from the canvas and a
	 * ball marking the selected line.
	 */
	public final void drawOptions(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}
			if (ballIcon == null) {
				ballIcon = Image.createImage("/ballicon.png");
			}
	
		} catch (IOException e) {
		}
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(batIcon, 0, 0 + 10, Graphics.TOP | Graphics.LEFT);

		g.setFont(headingFont);
		g.drawString("OPTIONS", 78, 0 + 12, Graphics.TOP | Graphics.LEFT);
		g
				.drawString("Back", 236, 318, Graphics.BOTTOM
						| Graphics.RIGHT);
		if (game.soundOn) {
			g.drawString("Sound  : ON", 65, 130, Graphics.TOP | Graphics.LEFT);
		} else {
			g.drawString("Sound  : OFF", 65, 130, Graphics.TOP | Graphics.LEFT);
		}
		if (game.markerOn) {
			g.drawString("Marker : ON", 65, 170, Graphics.TOP | Graphics.LEFT);
		} else {
			g.drawString("Marker : OFF", 65, 170, Graphics.TOP | Graphics.LEFT);
		}
		// Rows are 40 pixels apart: selection 0 puts the ball at y 138 by the sound line at 130,
		// selection 1 at y 178 by the marker line at 170.
		g.drawImage(ballIcon, 35, 138 + game.selection * 40, Graphics.TOP
				| Graphics.LEFT);
	

	}

	/**
	 * Draws the about page: title bar, the logo centred at y 105 and the four credit lines below
	 * it.
	 */
	public final void drawAbout(Graphics g) {

		try {
			if (logoImage == null) {
				logoImage = Image.createImage("/logo.png");
			}
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}
		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(batIcon, 0, 0 + 10, Graphics.TOP | Graphics.LEFT);
		g.setFont(headingFont);
		g.drawString("ABOUT", 85, 0 + 12, Graphics.TOP | Graphics.LEFT);
		g.drawImage(logoImage, screenWidth / 2, 105, Graphics.TOP
				| Graphics.HCENTER);
		int j = 0;
		for (int i = 0; i < 4; i++) {
			g.drawString(credits[i], screenWidth / 2, 175 + j * 22,
					Graphics.TOP | Graphics.HCENTER);
			j++;
		}
		
		g
				.drawString("Back", 236, 318, Graphics.BOTTOM
						| Graphics.RIGHT);

	}

	/**
	 * Draws the exit question, with Yes in the bottom-left and No in the bottom-right corner.
	 */
	public final void drawExitConfirm(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}
			
		} catch (IOException e) {
		}

		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

		g.drawImage(batIcon, 0, 0 + 10, Graphics.TOP | Graphics.LEFT);

		g.setFont(headingFont);
		g.drawString("EXIT", 95, 0 + 12, Graphics.TOP | Graphics.LEFT);
		g.drawString("Are You Sure", screenWidth / 2, 120,
				Graphics.TOP | Graphics.HCENTER);
		g.drawString("You Want To Exit?", screenWidth / 2, 160,
				Graphics.TOP | Graphics.HCENTER);
		g
				.drawString("No", 236, 318, Graphics.BOTTOM
						| Graphics.RIGHT);
		g.drawString("Yes", 4, 318, Graphics.BOTTOM
				| Graphics.LEFT);
		
	}

	/**
	 * Draws the NEW GAME, POINTS TABLE, BACK menu with the same slide-in scheme, driven by the
	 * tableSlide flags it shares with drawContinueMenu.
	 */
	public final void drawTournamentMenu(Graphics g) {

		try {
			if (menuBackground == null) {
				menuBackground = Image.createImage("/mscreen.png");
			}
			if (ballIcon == null) {
				ballIcon = Image.createImage("/ballicon.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}
			if (bat1Icon == null) {
				bat1Icon = Image.createImage("/bat1.png");
			}
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}
		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(menuBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(headingFont);
		if (tableSlideFirst) {
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				tableSlideFirst = false;
				tableSlideSecond = true;

			}
			g.drawImage(bat1Icon, cursorX, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", cursorX + 31, 124, Graphics.TOP
					| Graphics.LEFT);
		}
		if (tableSlideSecond) {
			if (cursorX <= 40) {
				slideX = -200;
				cursorX = 240;
				tableSlideSecond = false;
				tableSlideThird = true;

			}
			g.drawImage(bat1Icon, 40, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 124, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, slideX, 168, Graphics.TOP | Graphics.LEFT);
			g.drawString("POINTS TABLE", slideX + 52, 170, Graphics.TOP
					| Graphics.LEFT);

		}
		if (tableSlideThird) {
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				tableSlideThird = false;
				tableSlideFourth = true;

			}
			g.drawImage(bat1Icon, 40, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 124, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 168, Graphics.TOP | Graphics.LEFT);
			g.drawString("POINTS TABLE", 52, 170, Graphics.TOP | Graphics.LEFT);

			g.drawImage(bat1Icon, cursorX, 214, Graphics.TOP | Graphics.LEFT);
			g.drawString("BACK", cursorX + 55, 216, Graphics.TOP
					| Graphics.LEFT);

		}
		// The fourth stage moves no item; it only holds the full menu for four more frames until
		// cursorX reaches 40 and tableSlideDone is set.
		if (tableSlideFourth) {
			if (cursorX <= 40) {
				slideX = -200;
				cursorX = 240;
				tableSlideFourth = false;
				tableSlideDone = true;

			}
			g.drawImage(bat1Icon, 40, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 124, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 168, Graphics.TOP | Graphics.LEFT);
			g.drawString("POINTS TABLE", 52, 170, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 214, Graphics.TOP | Graphics.LEFT);
			g.drawString("BACK", 95, 216, Graphics.TOP | Graphics.LEFT);

		}
		// Here the advance comes before the static block, so the reset inside that block leaves
		// both positions at their start after each static frame.
		if (slideX >= 0) {
			slideX = -200;
		} else {
			slideX = slideX + 50;
		}
		if (cursorX <= 40) {
			cursorX = 240;
		} else {
			cursorX = cursorX - 50;
		}
		if (tableSlideDone) {
			g.drawImage(bat1Icon, 40, 122, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 124, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 168, Graphics.TOP | Graphics.LEFT);
			g.drawString("POINTS TABLE", 52, 170, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 214, Graphics.TOP | Graphics.LEFT);
			g.drawString("BACK", 95, 216, Graphics.TOP | Graphics.LEFT);
			// Selection here runs 1 to 3 over the three rows, 46 pixels apart: 1 puts the ball at
			// (20, 130) by NEW GAME, 2 at (210, 176) by POINTS TABLE, 3 at (20, 222) by BACK.
			if (game.selection == 1 || game.selection == 3) {
				g.drawImage(ballIcon, 20, 84 + game.selection * 46,
						Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(ballIcon, 210, 84 + game.selection * 46,
						Graphics.TOP | Graphics.LEFT);
			}

			slideX = -200;
			cursorX = 240;

		}

	}

	/**
	 * Draws the four-item CONTINUE, NEW GAME, POINTS TABLE, BACK menu; with four items and four
	 * stages, the BACK stage ends the slide-in directly.
	 */
	public final void drawContinueMenu(Graphics g) {

		try {
			if (menuBackground == null) {
				menuBackground = Image.createImage("/mscreen.png");
			}
			if (ballIcon == null) {
				ballIcon = Image.createImage("/ballicon.png");
			}
			if (batIcon == null) {
				batIcon = Image.createImage("/bat.png");
			}
			if (bat1Icon == null) {
				bat1Icon = Image.createImage("/bat1.png");
			}
		} catch (IOException e) {
			System.err.println(e.getMessage());
		}

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(menuBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(headingFont);
		// Uses the same tableSlide flags as drawTournamentMenu, so the two menus share one
		// slide-in.
		if (tableSlideFirst) {
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				tableSlideFirst = false;
				tableSlideSecond = true;

			}
			g.drawImage(batIcon, slideX, 89, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTINUE", slideX + 68, 91, Graphics.TOP
					| Graphics.LEFT);

		}
		if (tableSlideSecond) {
			if (cursorX <= 40) {
				slideX = -200;
				cursorX = 240;
				tableSlideSecond = false;
				tableSlideThird = true;

			}
			g.drawImage(batIcon, 0, 89, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTINUE", 68, 91, Graphics.TOP | Graphics.LEFT);

			g.drawImage(bat1Icon, cursorX, 145, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", cursorX + 31, 147, Graphics.TOP
					| Graphics.LEFT);

		}
		if (tableSlideThird) {
			if (slideX >= 0) {
				slideX = -200;
				cursorX = 240;
				tableSlideThird = false;
				tableSlideFourth = true;

			}
			g.drawImage(batIcon, 0, 89, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTINUE", 68, 91, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 145, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 147, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, slideX, 200, Graphics.TOP | Graphics.LEFT);
			g.drawString("POINTS TABLE", slideX + 52, 202, Graphics.TOP
					| Graphics.LEFT);

		}
		if (tableSlideFourth) {
			if (cursorX <= 40) {
				slideX = -200;
				cursorX = 240;
				tableSlideFourth = false;
				tableSlideDone = true;

			}
			g.drawImage(batIcon, 0, 89, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTINUE", 68, 91, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 145, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 147, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 200, Graphics.TOP | Graphics.LEFT);
			g.drawString("POINTS TABLE", 52, 202, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, cursorX, 255, Graphics.TOP | Graphics.LEFT);
			g.drawString("BACK", cursorX + 55, 257, Graphics.TOP
					| Graphics.LEFT);

		}
		if (slideX >= 0) {
			slideX = -200;
		} else {
			slideX = slideX + 50;
		}
		if (cursorX <= 40) {
			cursorX = 240;
		} else {
			cursorX = cursorX - 50;
		}

		if (tableSlideDone) {
			g.drawImage(batIcon, 0, 89, Graphics.TOP | Graphics.LEFT);
			g.drawString("CONTINUE", 68, 91, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 145, Graphics.TOP | Graphics.LEFT);
			g.drawString("NEW GAME", 71, 147, Graphics.TOP | Graphics.LEFT);
			g.drawImage(batIcon, 0, 200, Graphics.TOP | Graphics.LEFT);
			g.drawString("POINTS TABLE", 52, 202, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bat1Icon, 40, 255, Graphics.TOP | Graphics.LEFT);
			g.drawString("BACK", 95, 257, Graphics.TOP | Graphics.LEFT);

			// Rows are 55 pixels apart: selection 0 gives (210, 97) by CONTINUE, 1 gives (20, 153)
			// by NEW GAME, 3 gives (20, 263) by BACK.
			if (game.selection == 0 || game.selection == 2
					|| game.selection == 4) {
				g.drawImage(ballIcon, 210, 97 + game.selection * 55,
						Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(ballIcon, 20, 97 + 1 + game.selection * 55,
						Graphics.TOP | Graphics.LEFT);
			}

			slideX = -200;
			cursorX = 240;

		}
	}

	/**
	 * Draws the preview of one of the early matches: Ind against the opponent for matchIndex, a
	 * date line, the venue and seven condition lines picked at random once per match.
	 */
	public final void drawMatchIntro(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}

		} catch (IOException e) {
		}

		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

		g.setFont(headingFont);
		// Ind is drawn in blue at x 85 and the opponent in red at x 155, with Vs between them at
		// 120; every match screen uses these positions.
		g.setColor(0x00009EFF);
		g
				.drawString("Ind", 85, 40, Graphics.TOP
						| Graphics.HCENTER);

		// notesPending limits the random pick to the first frame after loadStandings re-arms it, so
		// the seven lines do not change every frame. If notesChoice falls outside 0..3, no copy
		// runs and conditionNotes keeps its earlier lines.
		if (notesPending) {
			int notesChoice = game.scores.randomInt(0, 4);
			if (notesChoice == 0) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesHumid[i];
				}
			} else if (notesChoice == 1) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesSunny[i];
				}
			} else if (notesChoice == 2) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesCloudy[i];
				}
			} else if (notesChoice == 3) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesBatting[i];
				}
			}
			notesPending = false;
		}
		g.setFont(bodyFont);
		g.setColor(0x002A4251);
		// Venue entry 3 is shown for all three of these matches.
		g.drawString(MatchState.venueNames[3], screenWidth / 2, 140,
				Graphics.TOP | Graphics.HCENTER);
		for (int i = 0; i < 7; i++) {
			g.drawString(conditionNotes[i], screenWidth / 2, 165 + i * 20,
					Graphics.TOP | Graphics.HCENTER);

		}
		
		// Only matchIndex 0 to 2 add an opponent and a date; any other value leaves just Ind, the
		// venue and the notes.
		if (matchIndex == 0) {
			g.setFont(headingFont);
			g.setColor(0x002A4251);
			g
					.drawString("Vs", 120, 40, Graphics.TOP
							| Graphics.HCENTER);
			g.setColor(0x00D21E14);
			g.drawString("Ban", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setFont(bodyFont);
			g.setColor(0x002A4251);
			g.drawString("Date - Sat,Mar 17", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
		} else if (matchIndex == 1) {

			g.setFont(headingFont);
			g.setColor(0x002A4251);
			g
					.drawString("Vs", 120, 40, Graphics.TOP
							| Graphics.HCENTER);
			g.setColor(0x00D21E14);
			g.drawString("Ber", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setFont(bodyFont);
			g.setColor(0x002A4251);
			g.drawString("Date - Mon,Mar 19", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
		} else if (matchIndex == 2) {

			g.setFont(headingFont);
			g.setColor(0x002A4251);
			g
					.drawString("Vs", 120, 40, Graphics.TOP
							| Graphics.HCENTER);
			g.setColor(0x00D21E14);
			g.drawString("SL", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setFont(bodyFont);
			g.setColor(0x002A4251);
			g.drawString("Date - Fri,Mar 23", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
		}

	}

	/**
	 * Draws the run-up to an early match in timed phases measured from lastTickMillis: only the
	 * background and prompt before 5000 ms, the toss from 5000 to 7000 ms, then the situation Ind
	 * takes over, with a blinking Wait turning into Play at 7500 ms. The situation phase also sets
	 * the chase flags on game.scores and loads the starting score, overs and wickets into
	 * MatchState.
	 */
	public final void drawMatchPlay(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.setFont(headingFont);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
		} catch (IOException e) {
		}
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

		// From 6800 to 7000 ms this window and the later ones both match, and this one wins
		// because it is tested first, so the situation appears at 7000 ms.
		if (System.currentTimeMillis() - lastTickMillis > 5000
				&& System.currentTimeMillis() - lastTickMillis < 7000) {
			g.setColor(0x00009EFF);
			g.drawString("Ind", 85, 40, Graphics.TOP | Graphics.HCENTER);

			// tossPending limits the toss to one roll per match. A tossWinner of 0 or 2 is shown as
			// Ind winning the toss; any other value as the opponent winning.
			if (tossPending) {
				tossWinner = game.scores.randomInt(0, 3);
				tossChoice = game.scores.randomInt(0, 3);
				tossPending = false;
			}
			// The opponent name and the toss winner's name depend on matchIndex; values outside 0
			// to 2 show only Ind, though the toss roll is still made.
			if (matchIndex == 0)

			{
				g.setColor(0x002A4251);
				g.drawString("Vs", 120, 40, Graphics.TOP
						| Graphics.HCENTER);
				g.setColor(0x00D21E14);
				g.drawString("Ban", 155, 40, Graphics.TOP
						| Graphics.HCENTER);
				g.setColor(0x002A4251);
				g.setFont(bodyFont);
				if (tossWinner == 0 || tossWinner == 2) {
					g.drawString("Ind has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				} else {
					g.drawString("Ban has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				}
				// Shown for either toss winner; tossChoice indexes electionChoices directly.
				g.drawString(MatchState.electionChoices[tossChoice],
						screenWidth / 2, 155, Graphics.TOP
								| Graphics.HCENTER);
			} else if (matchIndex == 1) {
				g.setColor(0x002A4251);
				g.drawString("Vs", 120, 40, Graphics.TOP
						| Graphics.HCENTER);
				g.setColor(0x00D21E14);
				g.drawString("Ber", 155, 40, Graphics.TOP
						| Graphics.HCENTER);
				g.setColor(0x002A4251);
				g.setFont(bodyFont);
				if (tossWinner == 0 || tossWinner == 2) {
					g.drawString("Ind has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				} else {
					g.drawString("Ber has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				}
				g.drawString(MatchState.electionChoices[tossChoice],
						screenWidth / 2, 155, Graphics.TOP
								| Graphics.HCENTER);

			} else if (matchIndex == 2) {
				g.setColor(0x002A4251);
				g.drawString("Vs", 120, 40, Graphics.TOP
						| Graphics.HCENTER);
				g.setColor(0x00D21E14);
				g.drawString("SL", 155, 40, Graphics.TOP | Graphics.HCENTER);
				g.setColor(0x002A4251);
				g.setFont(bodyFont);
				if (tossWinner == 0 || tossWinner == 2) {
					g.drawString("Ind has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				} else {
					g.drawString("SL has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				}
				g.drawString(MatchState.electionChoices[tossChoice],
						screenWidth / 2, 155, Graphics.TOP
								| Graphics.HCENTER);

			}

		} else if (System.currentTimeMillis() - lastTickMillis > 6800
				&& (((tossWinner == 0 || tossWinner == 2) && tossChoice == 1) || (tossWinner == 1 && (tossChoice == 0 || tossChoice == 2)))) {

			// Chase case: Ind won the toss (0 or 2) with tossChoice 1, or the opponent won (1)
			// with tossChoice 0 or 2, so Ind bats second. The game.scores flags are written on
			// every frame of this phase, not only the first.
			game.scores.chasing = true;
			game.scores.battingFirst = false;
			// scenarioPending limits the scenario to a single roll per match. Every later frame
			// redraws from the same stored indices, so the figures stay steady.
			if (scenarioPending == true) {
				// Each screen draws scoreIndex from its own randomInt band, and later stages use
				// higher bounds into the shared opponentTotals and runTotals tables.
				if (matchIndex == 0 || matchIndex == 1) {
					// Any matchIndex other than 0, 1 or 2 skips both bands and keeps the indices
					// left by an earlier match.
					scoreIndex = game.scores.randomInt(0, 4);
					opponentWicketsIndex = game.scores.randomInt(4, 7);
					wicketsIndex = game.scores.randomInt(0, 3);
					oversIndex = game.scores.randomInt(2, 4);
				} else if (matchIndex == 2) {
					scoreIndex = game.scores.randomInt(4, 8);
					opponentWicketsIndex = game.scores.randomInt(1, 5);
					wicketsIndex = game.scores.randomInt(1, 3);
					oversIndex = game.scores.randomInt(2, 4);
				}

				// In a chase the target is the opponent's total, and Ind resumes from runTotals at
				// the same index.
				MatchState.targetScore = MatchState.opponentTotals[scoreIndex];
				MatchState.currentRuns = MatchState.runTotals[scoreIndex];
				MatchState.oversPlayed = MatchState.overCounts[oversIndex];
				MatchState.wicketsDown = MatchState.wicketCounts[wicketsIndex];
				game.deliveryRenderer.resetBatsmen();

				// The batsmen at the crease are the ones after the fallen wickets: 3 wickets down
				// makes index 3 the striker and 4 the non-striker.
				DeliveryRenderer.strikerIndex = MatchState.wicketsDown;
				DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;

				scenarioPending = false;
			}
			g.setFont(bodyFont);
			g.setColor(0x002A4251);
			if (matchIndex == 0) {
				// The opponent's wickets come from wicketCounts at opponentWicketsIndex, which only
				// the chase branch rolls.
				g.drawString("Ban   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}
			if (matchIndex == 1) {
				g.drawString("Ber   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}
			if (matchIndex == 2) {
				g.drawString("SL   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}
			g.drawString("in 50 overs", screenWidth / 2, 135, Graphics.TOP
					| Graphics.HCENTER);
			g.drawString("Ind   " + MatchState.runTotals[scoreIndex] + "/"
					+ MatchState.wicketCounts[wicketsIndex], screenWidth / 2, 165,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("in " + MatchState.overCounts[oversIndex] + " Overs.",
					screenWidth / 2, 190, Graphics.TOP | Graphics.HCENTER);
			// Runs needed are the gap plus one, since equalling the total does not win: an
			// opponent total of 250 against Ind's 180 shows Need 71.
			g.drawString(
					"Ind Need "
							+ (MatchState.opponentTotals[scoreIndex] - MatchState.runTotals[scoreIndex] + 1)
							+ " Runs ", screenWidth / 2, 215, Graphics.TOP
							| Graphics.HCENTER);
			// oversLeft shares oversIndex with overCounts, so both overs lines describe the same
			// point of the innings.
			g.drawString("in " + MatchState.oversLeft[oversIndex] + " Overs.", screenWidth / 2,
					240, Graphics.TOP | Graphics.HCENTER);

		} else if (System.currentTimeMillis() - lastTickMillis > 6800
				&& ((tossWinner == 0 || tossWinner == 2) && (tossChoice == 0 || tossChoice == 2)) || (tossWinner == 1 && tossChoice == 1)) {
			// Bat-first case: Ind won with tossChoice 0 or 2, or tossWinner is 1 with tossChoice
			// 1; game.scores is set to batting first.
			game.scores.chasing = false;
			game.scores.battingFirst = true;
			if (scenarioPending == true) {

				if (matchIndex == 0 || matchIndex == 1) {
					scoreIndex = game.scores.randomInt(4, 7);
					wicketsIndex = game.scores.randomInt(0, 3);
					oversIndex = game.scores.randomInt(1, 3);
					// Batting first there is no opponent total yet, so the target is a fixed
					// figure per match: 250 for the first, 265 for the second, 280 for the third.
					if (matchIndex == 0) {
						MatchState.targetScore = 250;
					} else if (matchIndex == 1) {
						MatchState.targetScore = 265;
					}
				} else if (matchIndex == 2) {
					scoreIndex = game.scores.randomInt(4, 7);
					wicketsIndex = game.scores.randomInt(1, 3);
					oversIndex = game.scores.randomInt(2, 4);
					MatchState.targetScore = 280;
				}

				// Only runTotals is read at scoreIndex here; opponentTotals and
				// opponentWicketsIndex play no part in this case.
				MatchState.currentRuns = MatchState.runTotals[scoreIndex];
				MatchState.oversPlayed = MatchState.overCounts[oversIndex];
				MatchState.wicketsDown = MatchState.wicketCounts[wicketsIndex];
				game.deliveryRenderer.resetBatsmen();

				DeliveryRenderer.strikerIndex = MatchState.wicketsDown;
				DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;

				scenarioPending = false;
			}

			g.setColor(0x002A4251);
			g.setFont(bodyFont);

			g.drawString("Ind   " + MatchState.runTotals[scoreIndex] + "/"
					+ MatchState.wicketCounts[wicketsIndex], screenWidth / 2, 165,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("in " + MatchState.overCounts[oversIndex] + " Overs.",
					screenWidth / 2, 190, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Ind has " + MatchState.oversLeft[oversIndex] + " Overs and",
					screenWidth / 2, 215, Graphics.TOP | Graphics.HCENTER);
			// Wickets left are 10 minus those down: 3 down shows 7W Remaining.
			g.drawString((10 - MatchState.wicketCounts[wicketsIndex]) + "W Remaining.",
					screenWidth / 2, 240, Graphics.TOP
							| Graphics.HCENTER);
		}

		g.setFont(headingFont);
		// Wait shows until 7500 ms and Play after that, both in black and blinking.
		if (System.currentTimeMillis() - lastTickMillis < 7500) 
		{
			g.setColor(0x00000000);
			// Text is skipped on frames whose counter is a multiple of 3, so it shows on two
			// frames out of three.
			if (blinkCounter % 3 == 0) {
			} else {
				g
						.drawString("Wait", screenWidth / 2, 285,
								Graphics.TOP | Graphics.HCENTER);
			}
		}
		else 
		{
			g.setColor(0x00000000);
			if (blinkCounter % 3 == 0) {
			} else {
				g
						.drawString("Play", screenWidth / 2, 285,
								Graphics.TOP | Graphics.HCENTER);
			}
		}
		// At 101 the counter goes back to 0, keeping the blink phase in a small range.
		blinkCounter++;
		if (blinkCounter > 100) {
			blinkCounter = 0;
		}

	}

	/**
	 * Draws the preview of the later matches: Ind against that match's opponent, date and venue
	 * lines and seven condition lines rolled once per match.
	 */
	public final void drawMatchIntroLate(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}

		} catch (IOException e) {
		}

		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

		g.setFont(headingFont);
		g.setColor(0x00009EFF);
		g.drawString("Ind", 85, 40, Graphics.TOP | Graphics.HCENTER);
		g.setColor(0x002A4251);
		g.drawString("Vs", 120, 40, Graphics.TOP | Graphics.HCENTER);
		if (notesPending) {
			int notesChoice = game.scores.randomInt(0, 4);
			if (notesChoice == 0) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesHumid[i];
				}
			} else if (notesChoice == 1) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesSunny[i];
				}
			} else if (notesChoice == 2) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesCloudy[i];
				}
			} else if (notesChoice == 3) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesBatting[i];
				}
			}
			notesPending = false;
		}
		g.setFont(bodyFont);
		for (int i = 0; i < 7; i++) {
			g.drawString(conditionNotes[i], screenWidth / 2, 165 + i * 20,
					Graphics.TOP | Graphics.HCENTER);

		}

		// Venue depends on the match: entry 7 for matches 3 and 4, entry 1 for match 5 and entry 6
		// for matches 6 to 8. Any other matchIndex draws no opponent, date or venue.
		if (matchIndex == 3) {

			g.setFont(headingFont);
			g.setColor(0x00D21E14);
			g.drawString("SA", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x002A4251);
			g.setFont(bodyFont);
			g.drawString("Date - Wed,Mar 28", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString(MatchState.venueNames[7],
					screenWidth / 2, 140, Graphics.TOP | Graphics.HCENTER);

		} else if (matchIndex == 4) {
			g.setFont(headingFont);
			g.setColor(0x00D21E14);
			g.drawString("Pak", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x002A4251);
			g.setFont(bodyFont);
			g.drawString("Date - Sun,Apr 01", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString(MatchState.venueNames[7],
					screenWidth / 2, 140, Graphics.TOP | Graphics.HCENTER);

		} else if (matchIndex == 5) {
			g.setFont(headingFont);
			g.setColor(0x00D21E14);
			g.drawString("Eng", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x002A4251);
			g.setFont(bodyFont);
			g.drawString("Date - Wed,Apr 04", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString(MatchState.venueNames[1],
					screenWidth / 2, 140, Graphics.TOP | Graphics.HCENTER);

		} else if (matchIndex == 6) {
			g.setFont(headingFont);
			g.setColor(0x00D21E14);
			g.drawString("NZ", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x002A4251);
			g.setFont(bodyFont);
			g.drawString("Date - Thu,Apr 12", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString(MatchState.venueNames[6],
					screenWidth / 2, 140, Graphics.TOP | Graphics.HCENTER);
		} else if (matchIndex == 7) {
			g.setFont(headingFont);
			g.setColor(0x00D21E14);
			g.drawString("Aus", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x002A4251);
			g.setFont(bodyFont);
			g.drawString("Date - Mon,Apr 16", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString(MatchState.venueNames[6],
					screenWidth / 2, 140, Graphics.TOP | Graphics.HCENTER);
		} else if (matchIndex == 8) {
			g.setFont(headingFont);
			g.setColor(0x00D21E14);
			g.drawString("WI", 155, 40, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x002A4251);
			g.setFont(bodyFont);
			g.drawString("Date - Wed,Apr 18", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString(MatchState.venueNames[6],
					screenWidth / 2, 140, Graphics.TOP | Graphics.HCENTER);
		}

	}

	/**
	 * Same timed toss and situation phases as drawMatchPlay, for matches 3 to 8, with higher score
	 * bands and, when Ind bats first, a target derived from Ind's own runs.
	 */
	public final void drawMatchPlayLate(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
		} catch (IOException e) {
		}
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

		if (System.currentTimeMillis() - lastTickMillis > 5000
				&& System.currentTimeMillis() - lastTickMillis < 7000) {

			// Rolled at the start of this window, before anything is drawn, so the first toss
			// frame already shows the result.
			if (tossPending) {
				tossWinner = game.scores.randomInt(0, 3);
				tossChoice = game.scores.randomInt(0, 3);
				tossPending = false;

			}
			g.setFont(headingFont);
			g.setColor(0x00009EFF);
			g.drawString("Ind", 85, 40, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x002A4251);
			g.drawString("Vs", 120, 40, Graphics.TOP | Graphics.HCENTER);
			g.setColor(0x00D21E14);
			if (matchIndex == 3) {
				g.drawString("SA", 155, 40, Graphics.TOP
						| Graphics.HCENTER);
			} else if (matchIndex == 4) {
				g.drawString("Pak", 155, 40, Graphics.TOP
						| Graphics.HCENTER);
			} else if (matchIndex == 5) {
				g.drawString("Eng", 155, 40, Graphics.TOP
						| Graphics.HCENTER);
			} else if (matchIndex == 6) {
				g.drawString("NZ", 155, 40, Graphics.TOP
						| Graphics.HCENTER);
			} else if (matchIndex == 7) {
				g.drawString("Aus", 155, 40, Graphics.TOP
						| Graphics.HCENTER);
			} else if (matchIndex == 8) {
				g.drawString("WI", 155, 40, Graphics.TOP
						| Graphics.HCENTER);
			}
			g.setFont(bodyFont);
			g.setColor(0x002A4251);
			// The choice line at y 155 is drawn before the winner line at y 120; their order on
			// screen comes from the y values, not from the call order.
			g.drawString(MatchState.electionChoices[tossChoice],
					screenWidth / 2, 155, Graphics.TOP | Graphics.HCENTER);
			if (tossWinner == 0 || tossWinner == 2) {
				g.drawString("Ind has won the toss", screenWidth / 2, 120,
						Graphics.TOP | Graphics.HCENTER);
			} else {
				// Only tossWinner 0 and 2 name Ind; every other value names the opponent of
				// matchIndex 3 to 8.
				if (matchIndex == 3) {
					g.drawString("SA has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				} else if (matchIndex == 4) {
					g.drawString("Pak has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				} else if (matchIndex == 5) {
					g.drawString("Eng has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				} else if (matchIndex == 6) {
					g.drawString("NZ has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				} else if (matchIndex == 7) {
					g.drawString("Aus has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				} else if (matchIndex == 8) {
					g.drawString("WI has won the toss", screenWidth / 2, 120,
							Graphics.TOP | Graphics.HCENTER);
				}
			}
		} else if (System.currentTimeMillis() - lastTickMillis > 6800
				&& (((tossWinner == 0 || tossWinner == 2) && tossChoice == 1) || (tossWinner == 1 && (tossChoice == 0 || tossChoice == 2)))) {
			game.scores.chasing = true;
			game.scores.battingFirst = false;

			if (scenarioPending == true) {
				// The bands apply to matches 3 to 8 only; for any other matchIndex the indices
				// stay as an earlier match left them.
				if (matchIndex == 3 || matchIndex == 4 || matchIndex == 5
						|| matchIndex == 6 || matchIndex == 7 || matchIndex == 8) {
					scoreIndex = game.scores.randomInt(8, 12);
					opponentWicketsIndex = game.scores.randomInt(3, 6);
					wicketsIndex = game.scores.randomInt(0, 3);
					oversIndex = game.scores.randomInt(3, 5);
				}

				MatchState.targetScore = MatchState.opponentTotals[scoreIndex];
				MatchState.currentRuns = MatchState.runTotals[scoreIndex];
				MatchState.oversPlayed = MatchState.overCounts[oversIndex];
				MatchState.wicketsDown = MatchState.wicketCounts[wicketsIndex];
				game.deliveryRenderer.resetBatsmen();

				DeliveryRenderer.strikerIndex = MatchState.wicketsDown;
				DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;

				scenarioPending = false;
			}
			g.setFont(bodyFont);
			g.setColor(0x002A4251);

			if (matchIndex == 3) {
				g.drawString("SA   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}
			if (matchIndex == 4) {
				g.drawString("Pak   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}
			if (matchIndex == 5) {
				g.drawString("Eng   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}
			if (matchIndex == 6) {
				g.drawString("NZ   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}
			if (matchIndex == 7) {
				g.drawString("Aus   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}
			if (matchIndex == 8) {
				g.drawString("WI   " + MatchState.opponentTotals[scoreIndex] + "/"
						+ MatchState.wicketCounts[opponentWicketsIndex], screenWidth / 2, 110,
						Graphics.TOP | Graphics.HCENTER);
			}

			g.drawString("in 50 overs", screenWidth / 2, 135, Graphics.TOP
					| Graphics.HCENTER);
			g.drawString("Ind   " + MatchState.runTotals[scoreIndex] + "/"
					+ MatchState.wicketCounts[wicketsIndex], screenWidth / 2, 165,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("in " + MatchState.overCounts[oversIndex] + " Overs.",
					screenWidth / 2, 190, Graphics.TOP | Graphics.HCENTER);
			g.drawString(
					"Ind Need "
							+ (MatchState.opponentTotals[scoreIndex] - MatchState.runTotals[scoreIndex] + 1)
							+ " Runs ", screenWidth / 2, 215, Graphics.TOP
							| Graphics.HCENTER);
			g.drawString("in " + MatchState.oversLeft[oversIndex] + " Overs.", screenWidth / 2,
					240, Graphics.TOP | Graphics.HCENTER);

		} else if (System.currentTimeMillis() - lastTickMillis > 6800
				&& ((tossWinner == 0 || tossWinner == 2) && (tossChoice == 0 || tossChoice == 2)) || (tossWinner == 1 && tossChoice == 1)) {
			game.scores.chasing = false;
			game.scores.battingFirst = true;

			if (scenarioPending == true) {
				if (matchIndex == 3 || matchIndex == 4 || matchIndex == 5
						|| matchIndex == 6 || matchIndex == 7 || matchIndex == 8) {
					// Batting first draws scoreIndex from a wider band, randomInt(7, 14), than the
					// chase's randomInt(8, 12).
					scoreIndex = game.scores.randomInt(7, 14);
					wicketsIndex = game.scores.randomInt(0, 3);
					oversIndex = game.scores.randomInt(3, 5);
				}

				// Target is Ind's current runs plus 46 plus runs mod 6, so it lies 46 to 51 ahead:
				// 200 runs give 200 + 46 + 2 = 248.
				MatchState.targetScore = MatchState.runTotals[scoreIndex] + 46
						+ MatchState.runTotals[scoreIndex] % 6;
				MatchState.currentRuns = MatchState.runTotals[scoreIndex];
				MatchState.oversPlayed = MatchState.overCounts[oversIndex];
				MatchState.wicketsDown = MatchState.wicketCounts[wicketsIndex];
				game.deliveryRenderer.resetBatsmen();

				DeliveryRenderer.strikerIndex = MatchState.wicketsDown;
				DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;

				scenarioPending = false;
			}

			g.setColor(0x002A4251);
			g.setFont(bodyFont);

			g.drawString("Ind   " + MatchState.runTotals[scoreIndex] + "/"
					+ MatchState.wicketCounts[wicketsIndex], screenWidth / 2, 165,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("in " + MatchState.overCounts[oversIndex] + " Overs.",
					screenWidth / 2, 190, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Ind has " + MatchState.oversLeft[oversIndex] + " Overs and",
					screenWidth / 2, 215, Graphics.TOP | Graphics.HCENTER);
			g.drawString((10 - MatchState.wicketCounts[wicketsIndex]) + "W Remaining.",
					screenWidth / 2, 240, Graphics.TOP
							| Graphics.HCENTER);
		}

		g.setFont(headingFont);
		if (System.currentTimeMillis() - lastTickMillis < 7500) {
			g.setColor(0x00000000);
			if (blinkCounter % 3 == 0) {
			} else {
				g
						.drawString("Wait", screenWidth / 2, 285,
								Graphics.TOP | Graphics.HCENTER);
			}
		} else {
			g.setColor(0x00000000);
			if (blinkCounter % 3 == 0) {
			} else {
				g
						.drawString("Play", screenWidth / 2, 285,
								Graphics.TOP | Graphics.HCENTER);
			}
		}
		blinkCounter++;
		if (blinkCounter > 100) {
			blinkCounter = 0;
		}

	}

	/**
	 * Draws the semi-final run-up: finds Ind's opponent in MatchState.groupPoints, then in timed
	 * phases shows the venue and conditions until 4600 ms, the toss until 7000 ms, and after that
	 * the situation Ind takes over.
	 */
	public final void drawSemiFinalPlay(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
		} catch (IOException e) {
		}
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(headingFont);
		g.setColor(0x00009EFF);
		g.drawString("Ind", 85, 40, Graphics.TOP | Graphics.HCENTER);
		g.setColor(0x002A4251);
		g.drawString("Vs", 120, 40, Graphics.TOP | Graphics.HCENTER);
		// Finds the row holding team index 7 and pairs it with the opposite row: 0 with 3, 1 with
		// 2. opponentRow records the opponent row, which loadStandings relies on at matchIndex 10.
		// This runs every frame; if no row holds 7, opponentRow and opponentIndex keep their
		// earlier values.
		if (MatchState.groupPoints[0][4] == 7) {
			opponentRow = 3;
			opponentIndex = MatchState.groupPoints[3][4];
		} else if (MatchState.groupPoints[1][4] == 7) {
			opponentRow = 2;
			opponentIndex = MatchState.groupPoints[2][4];
		} else if (MatchState.groupPoints[2][4] == 7) {
			opponentRow = 1;
			opponentIndex = MatchState.groupPoints[1][4];
		} else if (MatchState.groupPoints[3][4] == 7) {
			opponentRow = 0;
			opponentIndex = MatchState.groupPoints[0][4];
		}

		g.setColor(0x00D21E14);
		// The name uses opponentIndex as found above on this same frame, so it follows any change
		// in groupPoints between frames.
		g
				.drawString(MatchState.teamCodes[opponentIndex],
						155, 40, Graphics.TOP | Graphics.HCENTER);
		if (notesPending) {
			int notesChoice = game.scores.randomInt(0, 4);
			if (notesChoice == 0) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesHumid[i];
				}
			} else if (notesChoice == 1) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesSunny[i];
				}
			} else if (notesChoice == 2) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesCloudy[i];
				}
			} else if (notesChoice == 3) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesBatting[i];
				}
			}
			notesPending = false;
		}
		g.setColor(0x002A4251);
		g.setFont(bodyFont);
		// Phases overlap at their edges, 4500 to 4600 and 6800 to 7000 ms, and the first matching
		// branch wins, so the toss shows from 4600 and the situation from 7000.
		if (System.currentTimeMillis() - lastTickMillis < 4600) {
			// Date and venue follow the pairing: opponent rows 0 and 3 give one pair of lines,
			// rows 1 and 2 the other, and any other value shows neither.
			if (opponentRow == 0 || opponentRow == 3) {
				g.drawString("Date - Wed,Apr 25", screenWidth / 2, 115,
						Graphics.TOP | Graphics.HCENTER);
				g.drawString("Venue-St.Lucia", screenWidth / 2, 140,
						Graphics.TOP | Graphics.HCENTER);
			} else if (opponentRow == 1 || opponentRow == 2) {
				g.drawString("Date - Wed,Apr 24", screenWidth / 2, 115,
						Graphics.TOP | Graphics.HCENTER);
				g.drawString("Venue-Jamaica", screenWidth / 2, 140,
						Graphics.TOP | Graphics.HCENTER);
			}
			for (int i = 0; i < 7; i++) {
				g.drawString(conditionNotes[i], screenWidth / 2, 165 + i * 20,
						Graphics.TOP | Graphics.HCENTER);
			}
		} else if (System.currentTimeMillis() - lastTickMillis > 4500
				&& System.currentTimeMillis() - lastTickMillis < 7000) {
			if (tossPending) {
				tossWinner = game.scores.randomInt(0, 3);
				tossChoice = game.scores.randomInt(0, 3);
				tossPending = false;
			}
			g.setColor(0x002A4251);
			g.setFont(bodyFont);
			if (tossWinner == 0 || tossWinner == 2) {
				g.drawString("Ind has won the toss", screenWidth / 2, 120,
						Graphics.TOP | Graphics.HCENTER);
			} else {
				// Toss winners other than 0 and 2 are named from teamCodes at opponentIndex.
				g.drawString(
						MatchState.teamCodes[opponentIndex]
								+ " has won the toss", screenWidth / 2, 120,
						Graphics.TOP | Graphics.HCENTER);
			}
			g.drawString(MatchState.electionChoices[tossChoice],
					screenWidth / 2, 155, Graphics.TOP | Graphics.HCENTER);
		} else if (System.currentTimeMillis() - lastTickMillis > 6800
				&& (((tossWinner == 0 || tossWinner == 2) && tossChoice == 1) || ((tossWinner == 1) && (tossChoice == 0 || tossChoice == 2)))) {
			game.scores.chasing = true;
			game.scores.battingFirst = false;

			if (scenarioPending == true) {
				// The semi-final chase uses score indices from 12 and Ind wickets from
				// randomInt(2, 5), higher bands than the group matches.
				scoreIndex = game.scores.randomInt(12, 15);
				opponentWicketsIndex = game.scores.randomInt(4, 7);
				wicketsIndex = game.scores.randomInt(2, 5);
				oversIndex = game.scores.randomInt(3, 5);

				MatchState.targetScore = MatchState.opponentTotals[scoreIndex];
				MatchState.currentRuns = MatchState.runTotals[scoreIndex];
				MatchState.oversPlayed = MatchState.overCounts[oversIndex];
				MatchState.wicketsDown = MatchState.wicketCounts[wicketsIndex];
				game.deliveryRenderer.resetBatsmen();

				DeliveryRenderer.strikerIndex = MatchState.wicketsDown;
				DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;

				scenarioPending = false;
			}
			g.setFont(bodyFont);
			g.setColor(0x002A4251);

			g.drawString(MatchState.teamCodes[opponentIndex] + "   "
					+ MatchState.opponentTotals[scoreIndex] + "/" + MatchState.wicketCounts[opponentWicketsIndex],
					screenWidth / 2, 110,
					Graphics.TOP | Graphics.HCENTER);

			g.drawString("in 50 overs", screenWidth / 2, 135, Graphics.TOP
					| Graphics.HCENTER);
			g.drawString("Ind   " + MatchState.runTotals[scoreIndex] + "/"
					+ MatchState.wicketCounts[wicketsIndex], screenWidth / 2, 165,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("in " + MatchState.overCounts[oversIndex] + " Overs.",
					screenWidth / 2, 190, Graphics.TOP | Graphics.HCENTER);
			g.drawString(
					"Ind Need "
							+ (MatchState.opponentTotals[scoreIndex] - MatchState.runTotals[scoreIndex] + 1)
							+ " Runs ", screenWidth / 2, 215, Graphics.TOP
							| Graphics.HCENTER);
			g.drawString("in " + MatchState.oversLeft[oversIndex] + " Overs.", screenWidth / 2,
					240, Graphics.TOP | Graphics.HCENTER);

		} else if (System.currentTimeMillis() - lastTickMillis > 6800
				&& ((tossWinner == 0 || tossWinner == 2) && (tossChoice == 0 || tossChoice == 2)) || (tossWinner == 1 && tossChoice == 1)) {
			game.scores.chasing = false;
			game.scores.battingFirst = true;

			if (scenarioPending == true) {
				scoreIndex = game.scores.randomInt(12, 15);
				wicketsIndex = game.scores.randomInt(2, 5);
				oversIndex = game.scores.randomInt(3, 5);
				// Target is Ind's runs plus 40 plus runs mod 9, between 40 and 48 ahead: 220 runs
				// give 220 + 40 + 4 = 264.
				MatchState.targetScore = MatchState.runTotals[scoreIndex] + 40
						+ MatchState.runTotals[scoreIndex] % 9;
				MatchState.currentRuns = MatchState.runTotals[scoreIndex];
				MatchState.oversPlayed = MatchState.overCounts[oversIndex];
				MatchState.wicketsDown = MatchState.wicketCounts[wicketsIndex];
				game.deliveryRenderer.resetBatsmen();
				DeliveryRenderer.strikerIndex = MatchState.wicketsDown;
				DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;
				scenarioPending = false;
			}
			g.setColor(0x002A4251);
			g.setFont(bodyFont);

			g.drawString("Ind   " + MatchState.runTotals[scoreIndex] + "/"
					+ MatchState.wicketCounts[wicketsIndex], screenWidth / 2, 165,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("in " + MatchState.overCounts[oversIndex] + " Overs.",
					screenWidth / 2, 190, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Ind has " + MatchState.oversLeft[oversIndex] + " Overs and",
					screenWidth / 2, 215, Graphics.TOP | Graphics.HCENTER);
			g.drawString((10 - MatchState.wicketCounts[wicketsIndex]) + "W Remaining.",
					screenWidth / 2, 240, Graphics.TOP
							| Graphics.HCENTER);
		}

		g.setFont(headingFont);
		// Below 4600 ms no prompt is drawn. Wait runs to 7500 ms and Play from then on, since
		// between 7400 and 7500 the Wait branch is tested first.
		if (System.currentTimeMillis() - lastTickMillis > 4600
				&& System.currentTimeMillis() - lastTickMillis < 7500) 
		{
			g.setColor(0x00000000);
			if (blinkCounter % 3 == 0) {
			} else {
				g
						.drawString("Wait", screenWidth / 2, 285,
								Graphics.TOP | Graphics.HCENTER);
			}
		}
		else if (System.currentTimeMillis() - lastTickMillis > 7400) 
		{
			g.setColor(0x00000000);
			if (blinkCounter % 3 == 0) {
			} else {
				g
						.drawString("Play", screenWidth / 2, 285,
								Graphics.TOP | Graphics.HCENTER);
			}
		}
		blinkCounter++;
		if (blinkCounter > 100) 
		{
			blinkCounter = 0;
		}

	}

	/**
	 * Draws the final's run-up in the same phases as drawSemiFinalPlay, with the opponent taken
	 * from row 1 of MatchState.groupTable and a single fixed venue.
	 */
	public final void drawFinalPlay(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}
		} catch (IOException e) {
		}
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setFont(headingFont);
		g.setColor(0x00009EFF);
		g.drawString("Ind", 85, 40, Graphics.TOP | Graphics.HCENTER);
		g.setColor(0x002A4251);
		g.drawString("Vs", 120, 40, Graphics.TOP | Graphics.HCENTER);

		g.setColor(0x00D21E14);
		// Read on every frame from the second finalist row, the row that loadStandings gives the
		// complement at matchIndex 11.
		opponentIndex = MatchState.groupTable[1][4];
		g
				.drawString(MatchState.teamCodes[opponentIndex],
						155, 40, Graphics.TOP | Graphics.HCENTER);

		if (notesPending) {
			int notesChoice = game.scores.randomInt(0, 4);
			if (notesChoice == 0) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesHumid[i];
				}
			} else if (notesChoice == 1) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesSunny[i];
				}
			} else if (notesChoice == 2) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesCloudy[i];
				}
			} else if (notesChoice == 3) {
				for (int i = 0; i < 7; i++) {
					conditionNotes[i] = MatchState.weatherNotesBatting[i];
				}
			}
			notesPending = false;
		}
		g.setColor(0x002A4251);
		g.setFont(bodyFont);
		// Intro phase with a fixed venue and date; the toss and situation phases then follow as in
		// the semi-final.
		if (System.currentTimeMillis() - lastTickMillis < 4600) {

			g.drawString("Date - Sat,Apr 28", screenWidth / 2, 115,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("Venue-Barbados", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);

			for (int i = 0; i < 7; i++) {
				g.drawString(conditionNotes[i], screenWidth / 2, 165 + i * 20,
						Graphics.TOP | Graphics.HCENTER);
			}
		} else if (System.currentTimeMillis() - lastTickMillis > 4500
				&& System.currentTimeMillis() - lastTickMillis < 7000) {
			if (tossPending) {
				tossWinner = game.scores.randomInt(0, 3);
				tossChoice = game.scores.randomInt(0, 3);
				tossPending = false;
			}
			g.setColor(0x002A4251);
			g.setFont(bodyFont);
			if (tossWinner == 0 || tossWinner == 2) {
				g.drawString("Ind has won the toss", screenWidth / 2, 120,
						Graphics.TOP | Graphics.HCENTER);
			} else {
				g.drawString(
						MatchState.teamCodes[opponentIndex]
								+ " has won the toss", screenWidth / 2, 120,
						Graphics.TOP | Graphics.HCENTER);
			}
			g.drawString(
					MatchState.electionChoices[tossChoice],
					screenWidth / 2, 155, Graphics.TOP | Graphics.HCENTER);
		} else if (System.currentTimeMillis() - lastTickMillis > 6800
				&& (((tossWinner == 0 || tossWinner == 2) && tossChoice == 1) || ((tossWinner == 1) && (tossChoice == 0 || tossChoice == 2)))) {
			game.scores.chasing = true;
			game.scores.battingFirst = false;

			if (scenarioPending == true) {
				// Final chase: overs from randomInt(3, 6), one wider at the top than the
				// semi-final, and Ind wickets from randomInt(0, 3).
				scoreIndex = game.scores.randomInt(12, 15);
				opponentWicketsIndex = game.scores.randomInt(4, 7);
				wicketsIndex = game.scores.randomInt(0, 3);
				oversIndex = game.scores.randomInt(3, 6);

				MatchState.targetScore = MatchState.opponentTotals[scoreIndex];
				MatchState.currentRuns = MatchState.runTotals[scoreIndex];
				MatchState.oversPlayed = MatchState.overCounts[oversIndex];
				MatchState.wicketsDown = MatchState.wicketCounts[wicketsIndex];
				game.deliveryRenderer.resetBatsmen();

				DeliveryRenderer.strikerIndex = MatchState.wicketsDown;
				DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;

				scenarioPending = false;
			}
			g.setFont(bodyFont);
			g.setColor(0x002A4251);
			g.drawString(MatchState.teamCodes[opponentIndex] + "   "
					+ MatchState.opponentTotals[scoreIndex] + "/" + MatchState.wicketCounts[opponentWicketsIndex],
					screenWidth / 2, 110,
					Graphics.TOP | Graphics.HCENTER);

			g.drawString("in 50 overs", screenWidth / 2, 135, Graphics.TOP
					| Graphics.HCENTER);
			g.drawString("Ind   " + MatchState.runTotals[scoreIndex] + "/"
					+ MatchState.wicketCounts[wicketsIndex], screenWidth / 2, 165,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("in " + MatchState.overCounts[oversIndex] + " Overs.",
					screenWidth / 2, 190, Graphics.TOP | Graphics.HCENTER);
			g.drawString(
					"Ind Need "
							+ (MatchState.opponentTotals[scoreIndex] - MatchState.runTotals[scoreIndex] + 1)
							+ " Runs ", screenWidth / 2, 215, Graphics.TOP
							| Graphics.HCENTER);
			g.drawString("in " + MatchState.oversLeft[oversIndex] + " Overs.", screenWidth / 2,
					240, Graphics.TOP | Graphics.HCENTER);

		} else if (System.currentTimeMillis() - lastTickMillis > 6800
				&& ((tossWinner == 0 || tossWinner == 2) && (tossChoice == 0 || tossChoice == 2)) || (tossWinner == 1 && tossChoice == 1)) {
			game.scores.chasing = false;
			game.scores.battingFirst = true;

			if (scenarioPending == true) {
				scoreIndex = game.scores.randomInt(12, 15);
				wicketsIndex = game.scores.randomInt(0, 3);
				oversIndex = game.scores.randomInt(3, 5);
				// The target scales with oversIndex itself, not with overCounts[oversIndex].
				// Current runs of 150 with oversIndex 3 give 150 + 36 + 6 = 192.
				MatchState.targetScore = MatchState.runTotals[scoreIndex] + oversIndex
						* 12 + MatchState.runTotals[scoreIndex] % 9;
				MatchState.currentRuns = MatchState.runTotals[scoreIndex];
				MatchState.oversPlayed = MatchState.overCounts[oversIndex];
				MatchState.wicketsDown = MatchState.wicketCounts[wicketsIndex];
				game.deliveryRenderer.resetBatsmen();
				DeliveryRenderer.strikerIndex = MatchState.wicketsDown;
				DeliveryRenderer.nonStrikerIndex = MatchState.wicketsDown + 1;
				scenarioPending = false;
			}
			g.setColor(0x002A4251);
			g.setFont(bodyFont);

			g.drawString("Ind   " + MatchState.runTotals[scoreIndex] + "/"
					+ MatchState.wicketCounts[wicketsIndex], screenWidth / 2, 165,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("in " + MatchState.overCounts[oversIndex] + " Overs.",
					screenWidth / 2, 190, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Ind has " + MatchState.oversLeft[oversIndex] + " Overs and",
					screenWidth / 2, 215, Graphics.TOP | Graphics.HCENTER);
			g.drawString((10 - MatchState.wicketCounts[wicketsIndex]) + "W Remaining.",
					screenWidth / 2, 240, Graphics.TOP
							| Graphics.HCENTER);
		}

		g.setFont(headingFont);
		// Same prompt timing as the semi-final: nothing before 4600 ms, Wait until 7500 ms, then
		// Play.
		if (System.currentTimeMillis() - lastTickMillis > 4600
				&& System.currentTimeMillis() - lastTickMillis < 7500) {
			g.setColor(0x00000000);
			if (blinkCounter % 3 == 0) {
			} else {
				g
						.drawString("Wait", screenWidth / 2, 285,
								Graphics.TOP | Graphics.HCENTER);
			}
		} else if (System.currentTimeMillis() - lastTickMillis > 7400) {
			g.setColor(0x00000000);
			if (blinkCounter % 3 == 0) {
			} else {
				g
						.drawString("Play", screenWidth / 2, 285,
								Graphics.TOP | Graphics.HCENTER);
			}
		}
		blinkCounter++;
		if (blinkCounter > 100) {
			blinkCounter = 0;
		}

	}

	/**
	 * Draws one page of the standings chosen by tablePage, each row giving a team name and its M,
	 * W, L and P counts, and ends with a Back label.
	 */
	public final void drawPointsTable(Graphics g) {

		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);

		if (tablePage == 0) {
			try {
				if (arrowImage == null) {
					arrowImage = Image.createImage("/arow.png");
				}
			} catch (IOException e) {
			}
			g.setFont(headingFont);
			g.setColor(0x00B4B419);
			// On page 0 game.selection picks the group; groupNames and the switch below both
			// expect 0 to 3.
			g.drawString(groupNames[game.selection], screenWidth / 2, 10,
					Graphics.TOP | Graphics.HCENTER);
			g.setFont(bodyFont);
			g
					.drawString("Team", 40, 60, Graphics.TOP
							| Graphics.HCENTER);

			for (int k = 0; k <= 3; k++) {
				g.drawString(tableColumnLabels[k], 110 + k
						* 35, 60, Graphics.TOP | Graphics.HCENTER);
			}
			switch (game.selection) {

			case 0:

				// Rows are drawn in array order, 30 pixels apart from y 100; the name comes from
				// the team number in column 4, not from the row position.
				for (int i = 0; i <= 3; i++) 
				{
					g.setColor(0x00D21E19);
					for (int j = 0; j <= 3; j++) 
					{
						// The inner loop does two jobs: it finds the name whose index equals the
						// row's team number, and prints stat column j. A team number outside 0 to
						// 3 leaves the row without a name.
						if (groupOneStandings[i][4] == j) 
						{
							g.drawString(groupOneTeams[j], 40, 100 + i
									* 30, Graphics.TOP | Graphics.HCENTER);
						}
						g.drawString("" + groupOneStandings[i][j], 110 + j
								* 35, 100 + i * 30, Graphics.TOP
								| Graphics.HCENTER);

					}
				}
				break;
			case 1:

				for (int i = 0; i <= 3; i++) {
					g.setColor(0x00D21E19);

					// Team 1 of group two is Ind, so its row switches to blue for both name and
					// numbers.
					if (groupTwoStandings[i][4] == 1)
						g.setColor(0x00009EFF);
					for (int j = 0; j <= 3; j++) {
						if (groupTwoStandings[i][4] == j) {
							g.drawString(groupTwoTeams[j], 40, 100 + i * 30,
									Graphics.TOP | Graphics.HCENTER);

						}
						g.drawString("" + groupTwoStandings[i][j], 110 + j
								* 35, 100 + i * 30, Graphics.TOP
								| Graphics.HCENTER);

					}
				}
				break;
			case 2:

				for (int i = 0; i <= 3; i++) {
					g.setColor(0x00D21E19);

					for (int j = 0; j <= 3; j++) {
						if (groupThreeStandings[i][4] == j) {
							g.drawString(groupThreeTeams[j], 40, 100 + i * 30,
									Graphics.TOP | Graphics.HCENTER);

						}
						g.drawString("" + groupThreeStandings[i][j], 110 + j
								* 35, 100 + i * 30, Graphics.TOP
								| Graphics.HCENTER);

					}
				}
				break;
			case 3:

				for (int i = 0; i <= 3; i++) {
					g.setColor(0x00D21E19);

					for (int j = 0; j <= 3; j++) {
						if (groupFourStandings[i][4] == j) {
							g.drawString(groupFourTeams[j], 40, 100 + i * 30,
									Graphics.TOP | Graphics.HCENTER);

						}
						g.drawString("" + groupFourStandings[i][j], 110 + j
								* 35, 100 + i * 30, Graphics.TOP
								| Graphics.HCENTER);

					}
				}
				break;
			}
			// The arrow shows for groups 0 to 2, pointing on to a further group, and not on group
			// 3; it blinks with the same clip windows and counter wrap as drawHelp.
			if (game.selection < 3) {
				g.setClip(112, 300, 16, 11);
				g.drawImage(arrowImage, 112, 300, Graphics.TOP
						| Graphics.LEFT);
				if ((blinkCounter % 3 == 0) || (blinkCounter % 3 == 1)) {
					g.setClip(113, 301, 14, 10);
					g.drawImage(arrowImage, 112, 300 - 10, Graphics.TOP
							| Graphics.LEFT);
					if (blinkCounter > 100) {
						blinkCounter = 0;
					}
				}
				g.setClip(0, 0, screenWidth, screenHeight);
				blinkCounter++;
			}
		}
		else if (tablePage == 1) 
		{
			// Page 1 lists the eight teams of MatchState.fixtures.
			g.setFont(headingFont);
			g.setColor(0x00B4B419);
			g.drawString("Super Eights", screenWidth / 2, 10,
					Graphics.TOP | Graphics.HCENTER);
			g.setFont(bodyFont);
			g
					.drawString("Team", 40, 60, Graphics.TOP
							| Graphics.HCENTER);

			for (int k = 0; k <= 3; k++) {
				g.drawString(tableColumnLabels[k], 110 + k
						* 35, 60, Graphics.TOP | Graphics.HCENTER);
			}
			// Eight rows at 25 pixels instead of 30, so the last one sits at y 275, clear of the
			// Back label at the bottom.
			for (int i = 0; i <= 7; i++) {
				g.setColor(0x00D21E19);
				// Team number 7 is highlighted in blue, the colour of the Ind label on the match
				// screens.
				if (MatchState.fixtures[i][4]== 7) {
					g.setColor(0x00009EFF);
				}
				// j runs to 7 so all eight team numbers can be matched against teamCodes, but only
				// j below 4 prints a stat column.
				for (int j = 0; j <= 7; j++) {
					if (MatchState.fixtures[i][4] == j) {
						g.drawString(MatchState.teamCodes[j], 40, 100 + i
								* 25, Graphics.TOP | Graphics.HCENTER);

					}
					if(j<4){
					g.drawString("" + MatchState.fixtures[i][j], 110 + j * 35, 100
							+ i * 25, Graphics.TOP | Graphics.HCENTER);
					}

				}
			}
		} else if (tablePage == 2) 
		{
			g.setFont(headingFont);
			g.setColor(0x00B4B419);
			g.drawString("SEMI - FINALS", screenWidth / 2, 10,
					Graphics.TOP | Graphics.HCENTER);
			g.setFont(bodyFont);
			g
					.drawString("Team", 40, 60, Graphics.TOP
							| Graphics.HCENTER);

			for (int k = 0; k <= 3; k++) {
				g.drawString(tableColumnLabels[k], 110 + k
						* 35, 60, Graphics.TOP | Graphics.HCENTER);
			}
			// Four semi-final rows from MatchState.groupPoints, in the same layout as the group
			// pages.
			for (int i = 0; i <= 3; i++) {
				g.setColor(0x00D21E19);
				if (MatchState.groupPoints[i][4]== 7) 
				{
					g.setColor(0x00009EFF);
				}
				for (int j = 0; j <= 7; j++) {

					if (MatchState.groupPoints[i][4] == j) {
						g.drawString(MatchState.teamCodes[j], 40, 100 + i
								* 30, Graphics.TOP | Graphics.HCENTER);

					}
					if (j< 4) {
						g.drawString("" + MatchState.groupPoints[i][j], 110 + j * 35, 100
								+ i * 30, Graphics.TOP | Graphics.HCENTER);
					}

				}
			}
		} else if (tablePage == 3) 
		{
			g.setFont(headingFont);
			g.setColor(0x00B4B419);
			g.drawString("FINALS", screenWidth / 2, 10,
					Graphics.TOP | Graphics.HCENTER);
			g.setFont(bodyFont);
			g
					.drawString("Team", 40, 60, Graphics.TOP
							| Graphics.HCENTER);

			for (int k = 0; k <= 3; k++) {
				g.drawString(tableColumnLabels[k], 110 + k
						* 35, 60, Graphics.TOP | Graphics.HCENTER);
			}
			// Two rows for the finalists in MatchState.groupTable.
			for (int i = 0; i <= 1; i++) {
				g.setColor(0x00D21E19);
				if (MatchState.groupTable[i][4] == 7) 
				{
					g.setColor(0x00009EFF);
				}
				for (int j = 0; j <= 7; j++) {

					if (MatchState.groupTable[i][4] == j) {
						g.drawString(MatchState.teamCodes[j], 40, 100 + i
								* 30, Graphics.TOP | Graphics.HCENTER);

					}
					if (j < 4) {
						g.drawString("" + MatchState.groupTable[i][j], 110 + j * 35, 100
								+ i * 30, Graphics.TOP | Graphics.HCENTER);
					}

				}
			}
		}

		// Back is drawn last, in white, after the page's own text colours, at the bottom-right
		// corner.
		g.setFont(headingFont);
		g.setColor(0x00FFFFFF);
		g
				.drawString("Back", 236, 318, Graphics.BOTTOM
						| Graphics.RIGHT);

	}

	/**
	 * Draws the result of the match just played and, at certain stages, a line on how far Ind has
	 * got; it also clears the canvas's matchStarted and progressSaved flags on every frame it is
	 * drawn.
	 */
	public final void drawResult(Graphics g) {
		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		// The small bold titleFont is set once and used for every line on this screen.
		g.setFont(titleFont);

		try {
			if (namesBackground == null) {
				namesBackground = Image.createImage("/bgnames.png");
			}

		} catch (IOException e) {
		}
		g.drawImage(namesBackground, 0, 0, Graphics.TOP | Graphics.LEFT);

		g.setColor(0x00C82819);
		// MatchState.tossResult decides the headline: 1 prints the win, anything else the loss.
		if (MatchState.tossResult == 1) {
			g.drawString("INDIA WINS", screenWidth / 2, 100,
					Graphics.TOP | Graphics.HCENTER);
		} else {
			g.drawString("INDIA LOSE", screenWidth/ 2, 100,
					Graphics.TOP | Graphics.HCENTER);
		}

		g.setColor(0x002A4251);
		game.matchStarted = false;
		game.progressSaved = false;
		// Labels for the two bottom corners: Points Table on the left, Menu on the right.
		g
				.drawString("Points Table", 2, 318,
						Graphics.BOTTOM | Graphics.LEFT);
		g
				.drawString("Menu", 236, 318, Graphics.BOTTOM
						| Graphics.RIGHT);

		// tablePage and matchIndex together pick a progress message: after match 3, page 1 means
		// Ind reached the eight-team stage and page 0 that it did not; after match 9, page 2 means
		// a semi-final place and page 1 none; after match 10, page 3 means the final and page 2
		// not; after match 11, tossResult 1 or 0 picks the final's outcome. Other pairs show only
		// the headline.
		if (tablePage == 1 && matchIndex == 3) 
		{
			g.drawString("Ind is Selected", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("to Super Eights", screenWidth / 2, 170,
					Graphics.TOP | Graphics.HCENTER);
		} 
		else if (tablePage == 1 && matchIndex == 9) 
		{
			g.drawString("Ind is Out of", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("Semi - Finals", screenWidth / 2, 170,
					Graphics.TOP | Graphics.HCENTER);
		} 
		else if(tablePage == 2 && matchIndex == 9)
		{
			g.drawString("Ind is Selected", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("to Semi - Finals", screenWidth / 2, 170,
					Graphics.TOP | Graphics.HCENTER);
		}
		else if (tablePage == 0 && matchIndex == 3) 
		{
			g.drawString("Ind is Out of", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("Super Eights", screenWidth / 2, 170,
					Graphics.TOP | Graphics.HCENTER);
		} 
		else if (tablePage == 3 && matchIndex == 10)
		{
			g.drawString("Ind is going to", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("play the Finals", screenWidth / 2, 170,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("on 28th April.", screenWidth / 2, 200,
					Graphics.TOP | Graphics.HCENTER);
		} 
		else if (tablePage == 2 && matchIndex == 10)
		{
			g.drawString("Ind tried hard but", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("was unable to make", screenWidth / 2, 170,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("it to the Finals.", screenWidth / 2, 200,
					Graphics.TOP | Graphics.HCENTER);
		} 
		else if (tablePage == 3 && matchIndex == 11 &&MatchState.tossResult== 1) 
		{
			g.drawString("Ind Won the Final", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("Indians are the ", screenWidth / 2, 170,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("Champions !", screenWidth / 2, 200,
					Graphics.TOP | Graphics.HCENTER);
		}
		else if (tablePage == 3 && matchIndex == 11 &&MatchState.tossResult == 0) 
		{	
			g.drawString("Ind Lost the Final", screenWidth / 2, 140,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("Though day for", screenWidth / 2, 170,
					Graphics.TOP | Graphics.HCENTER);
			g.drawString("India.", screenWidth / 2, 200,
					Graphics.TOP | Graphics.HCENTER);
		}

	}
}
