/*
 * Drives a MIDP cricket game on a full-screen canvas that is both the screen and its own game
 * loop. A background thread runs run. On every menu tick it calls updateState to turn the key
 * flags into a new screenState and selection, clears the flags, then asks for a repaint. paint
 * draws whichever screen screenState names, handing off to MenuScreens or, during a match, to the
 * two renderers. keyPressed only sets flags, so input takes effect on the next tick rather than
 * inside the key callback. Tournament progress is read from ScoreStore in the constructor and
 * written from the continue menu, and the helpers at the end sort, restore and copy the static
 * standings tables that those saves hold.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas supplies the paint and key callbacks, and Runnable supplies the loop body that the
 * constructor's thread runs.
 */
public final class GameCanvas extends Canvas implements Runnable {

    /**
     * Set once in the constructor after full-screen mode is on; being static, these can be read
     * without a canvas reference.
     */
    public static int screenWidth;
    public static int screenHeight;
    // UI state variables
    boolean matchStarted;
    boolean progressSaved;
    /**
     * Drives both paint and updateState. It starts on LOADING_SCREEN, and no code in this class
     * moves it off that value; updateState has no case for LOADING_SCREEN, NORMAL_SCREEN or
     * LOAD_GAME, so keys do nothing on those screens.
     */
    byte screenState = LOADING_SCREEN;
    /**
     * Highlighted entry of whichever menu is showing, shared by all screens, so each transition
     * sets it for the next screen: ranges differ, 0 to 5 on the main menu, 0 to 2 on the World Cup
     * menu and 0 to 3 on the continue menu.
     */
    byte selection = 0;
    byte playMode = 4;
    // Key press flags
    public boolean leftSoftPressed;
    public boolean firePressed;
    public boolean upPressed;
    public boolean downPressed;
    public boolean rightSoftPressed;
    public boolean key4Pressed;
    public boolean key5Pressed;
    public boolean key2Pressed;
    public boolean key6Pressed;
    public boolean key8Pressed;
    public boolean key7Pressed;
    public boolean key9Pressed;
    public boolean running;
    // UI screen state constants
    private static final byte IN_MATCH = -1;
    static final byte SPLASH_MENU = 1;
    static final byte MAIN_MENU = 2;
    private static final byte WORLD_CUP_MENU = 3;
    private static final byte CONTROLS_MENU = 4;
    private static final byte HELP_MENU = 5;
    private static final byte OPTIONS_MENU = 6;
    private static final byte ABOUT_MENU = 7;
    private static final byte EXIT_MENU = 8;
    private static final byte NORMAL_SCREEN = 9;
    private static final byte CONTINUE_MENU = 10;
    private static final byte LOADING_SCREEN = 0;
    private static final byte LOAD_GAME = 11;
    private static final byte START_GAME = 12;
    private static final byte POINTS_TABLE = 13;
    static final byte RESULT_SCREEN = 20;
    /**
     * The two renderers draw the match, pitch first and delivery over it; game draws every other
     * screen and holds the tournament position (matchIndex, tablePage) and the images released on
     * screen changes.
     */
    PitchRenderer pitchRenderer;
    DeliveryRenderer deliveryRenderer;
    MenuScreens game;
    /**
     * scores holds the live match figures plus the saved copies that paint and hideNotify fill and
     * that the continue menu copies back.
     */
    MatchState scores;
    /**
     * save exposes the stored scores array: slot 0 is the match index, slot 1 the table page, and
     * one table follows from slot 2.
     */
    ScoreStore save;
    // Settings toggles
    boolean markerOn = true;
    boolean soundOn = true;
    Cricket midlet;
    /* ============================================================
     * INITIALIZATION
     * ============================================================ */
    GameCanvas(Cricket cricket) {
        super();
        // Full-screen mode comes first so the width and height read next are those of the whole
        // display.
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();
        midlet = cricket;
        pitchRenderer = new PitchRenderer(this);
        deliveryRenderer = new DeliveryRenderer(this);
        game = new MenuScreens(this);
        scores = new MatchState(this);
        save = new ScoreStore();
        running = true;
        // Starts run on its own thread; running was set just before this, so the loop's first
        // check passes.
        new Thread(this).start();
        // Initialize timing
        game.lastTickMillis = System.currentTimeMillis();
        game.loadStartMillis = System.currentTimeMillis();
        // Tournament position comes back from the first two saved slots.
        game.matchIndex = save.scores[0];
        game.tablePage = save.scores[1];

        // A saved position brings back the standings and the table stored for that page; for
        // example a saved tablePage of 2 makes loadRecords fill MatchState.groupPoints.
        if (game.matchIndex >= 0 || game.tablePage >= 1) {
            game.loadStandings();
            this.loadRecords();
        }
    }

    /* ============================================================
     * MAIN GAME LOOP
     * ============================================================ */
    public final void run() {
        while (running) {
            // Menu logic and key clearing are skipped in a match; there the flags stay set until a
            // key is released, and the right soft key is read by paint.
            if (screenState != IN_MATCH) {
                updateState();
                clearKeys();
            }
            this.repaint();
            // A match repaints about every 50 ms and menus about every 100 ms; an exception from
            // sleep is ignored and the loop carries on.
            try {
                if (screenState == IN_MATCH) {
                    Thread.sleep(50); // Faster refresh during match
                } else {
                    Thread.sleep(100);
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Runs after each repaint request and draws the screen for screenState. In IN_MATCH it also
     * changes state, since updateState is not run then.
     */
    public final void paint(Graphics g) {
        switch (screenState) {
            case IN_MATCH: {
                pitchRenderer.paint(g);
                deliveryRenderer.paint(g);
                // playMode is 0 after the tournament entry and 1 after the practice entry of
                // WORLD_CUP_MENU. Its initial value of 4 matches neither, so the right soft key
                // does nothing in a match until one of those entries has been chosen.
                if (rightSoftPressed && playMode == 0) {
                    // Keep a copy of the match state
                    scores.savedTarget = scores.targetScore;
                    scores.savedRuns = scores.currentRuns;
                    scores.savedOvers = scores.oversPlayed;
                    scores.savedWickets = scores.wicketsDown;
                    // Leaves the match for the continue menu, where entry 0 copies these figures
                    // back.
                    screenState = CONTINUE_MENU;
                } else if (rightSoftPressed && playMode == 1) {
                    // Practice mode goes back to the World Cup menu with no backup taken.
                    screenState = WORLD_CUP_MENU;
                }
                break;
            }
            case LOADING_SCREEN: {
                game.drawLoading(g);
                break;
            }
            case SPLASH_MENU: {
                game.drawSplash(g);
                break;
            }
            case MAIN_MENU: {
                game.drawMainMenu(g);
                break;
            }
            case WORLD_CUP_MENU: {
                game.drawWorldCupMenu(g);
                break;
            }
            case CONTROLS_MENU: {
                game.drawControls(g);
                break;
            }
            case HELP_MENU: {
                game.drawHelp(g);
                break;
            }
            case OPTIONS_MENU: {
                game.drawOptions(g);
                break;
            }
            case ABOUT_MENU: {
                game.drawAbout(g);
                break;
            }
            case EXIT_MENU: {
                game.drawExitConfirm(g);
                break;
            }
            case NORMAL_SCREEN: {
                break;
            }
            case CONTINUE_MENU: {
                // The tournament menu replaces the continue menu while the tournament sits at
                // match 0 and no match has started; updateState keeps selection within 1 to 3 in
                // that case.
                if (game.matchIndex == 0 && !matchStarted) {
                    game.drawTournamentMenu(g);
                } else {
                    game.drawContinueMenu(g);
                }

                break;
            }
            case LOAD_GAME: {
                break;
            }
            case START_GAME: {

                    // tablePage picks the stage screen. On pages 0 and 1 the intro shows for the
                    // first 5000 ms after lastTickMillis, then the play screen. updateState only
                    // accepts fire after 7500 ms, so at 6000 ms, for example, the play screen is
                    // up but fire is still ignored. Pages 2 and 3 have no intro, and any other
                    // page draws nothing.
                    if (game.tablePage == 0) {

                        if (System.currentTimeMillis() - game.lastTickMillis < 5000) {
                            game.drawMatchIntro(g);
                        } else {
                            game.drawMatchPlay(g);
                        }

                    } else if (game.tablePage == 1) {

                        if (System.currentTimeMillis() - game.lastTickMillis < 5000) {
                            game.drawMatchIntroLate(g);
                        } else {
                            game.drawMatchPlayLate(g);
                        }

                    }

                    else if (game.tablePage == 2) {

                        game.drawSemiFinalPlay(g);

                    }
                    else if (game.tablePage == 3) {

                        game.drawFinalPlay(g);

                    }

                break;
            }
            case POINTS_TABLE: {
                game.drawPointsTable(g);
                break;
            }
            case RESULT_SCREEN: {
                game.drawResult(g);
                break;
            }
        }

    }

    /* ============================================================
     * INPUT HANDLING
     * ============================================================ */

    /**
     * Handle key press events
     */
    public final void keyPressed(int keyCode) {
        // The checks are independent, so one key code can set more than one flag; menus test pairs
        // such as upPressed or key2Pressed, so a key that sets both still moves the highlight
        // once.
        try {
            // Track left soft key
            if (keyCode == -6) {
                leftSoftPressed = true;
            }

            // Track right soft key
            if (keyCode == -7) {
                rightSoftPressed = true;
            }

            // Track UP key(s)
            if (getGameAction(keyCode) == UP) {
                upPressed = true;
            }

            // Track DOWN key(s)
            if (getGameAction(keyCode) == DOWN) {
                downPressed = true;
            }

            // LEFT is not used
            if (getGameAction(keyCode) == LEFT) {
            }

            // RIGHT is not used
            if (getGameAction(keyCode) == RIGHT) {
            }

            // Track FIRE / shoot key
            if (getGameAction(keyCode) == FIRE) {
                firePressed = true;
            }

            // Numeric keys
            if (keyCode == KEY_NUM2) {
                key2Pressed = true;
            }

            if (keyCode == KEY_NUM4) {
                key4Pressed = true;
            }

            if (keyCode == KEY_NUM5) {
                key5Pressed = true;
            }

            if (keyCode == KEY_NUM6) {
                key6Pressed = true;
            }

            if (keyCode == KEY_NUM7) {
                key7Pressed = true;
            }

            if (keyCode == KEY_NUM8) {
                key8Pressed = true;
            }

            if (keyCode == KEY_NUM9) {
                key9Pressed = true;
            }

        } catch (Exception e) {
            // getGameAction throws IllegalArgumentException for an invalid key code; it is printed
            // here and any flags set before it stay set.
            System.out.println(e);
        }
    }

    /**
     * Handle key release events
     */
    protected final void keyReleased(int keyCode) {
        // Releasing any key clears every flag, not only that key's, so holding one key while
        // tapping another drops the held key's flag.
        clearKeys();
    }

    /**
     * Clear all key press flags and reset input state
     */
    private void clearKeys() {
        // Called from run after every tick outside a match and from keyReleased.
        leftSoftPressed = false;
        rightSoftPressed = false;
        upPressed = false;
        downPressed = false;
        firePressed = false;
        key2Pressed = false;
        key4Pressed = false;
        key5Pressed = false;
        key6Pressed = false;
        key7Pressed = false;
        key8Pressed = false;
        key9Pressed = false;
    }

    /**
     * Main update logic for game state and input handling.
     * Processes menu navigation, game initialization, and match flow.
     */
    private synchronized void updateState() {

        // Each branch sees the flags for one tick only, because run clears them right after this
        // returns. Up and down are tested separately, so both set in one tick cancel out: on the
        // main menu 2 goes to 1 and back to 2, and 0 goes to 5 and back to 0.
        switch (screenState) {
            case IN_MATCH: {
                return;
            }
            case SPLASH_MENU: {

                // Press fire to open the main menu
                if (firePressed || leftSoftPressed) {
                    screenState = MAIN_MENU;
                }
                break;
            }
            case MAIN_MENU: {
                // Clear logo resources
                if (game.logoImage != null) {
                    // Entering the main menu releases the logo and splash images; the null check
                    // means this only does work the first time.
                    game.logoImage = null;
                    game.splashImage = null;
                }
                // Menu keys
                if (upPressed || key2Pressed) {
                    // Entries wrap: up from 0 goes to 5, and down from 5 goes to 0.
                    selection--;
                    if (selection < 0) {
                        selection = 5;
                    }
                }
                if (downPressed || key8Pressed) {
                    selection++;
                    if (selection > 5) {
                        selection = 0;
                    }
                }
                // Each entry resets selection to 0 before switching, so the next screen starts on
                // its first entry.
                if (firePressed || leftSoftPressed) {
                    switch (selection) {
                        case 0: {

                            selection = 0;
                            screenState = WORLD_CUP_MENU;
                            break;
                        }

                        case 1: {
                            selection = 0;
                            screenState = CONTROLS_MENU;
                            break;
                        }
                        case 2: {
                            selection = 0;
                            screenState = HELP_MENU;
                            break;
                        }
                        case 3: {
                            selection = 0;
                            screenState = OPTIONS_MENU;
                            break;
                        }
                        case 4: {
                            selection = 0;
                            screenState = ABOUT_MENU;
                            break;
                        }
                        case 5: {
                            selection = 0;
                            screenState = EXIT_MENU;
                            break;
                        }
                    }
                }
                break;

            }
            case WORLD_CUP_MENU: {
                // Menu keys
                if (upPressed || key2Pressed) {
                    selection--;
                    if (selection < 0) {
                        selection = 2;
                    }
                }
                if (downPressed || key8Pressed) {
                    selection++;
                    if (selection > 2) {
                        selection = 0;
                    }
                }
                if (firePressed || leftSoftPressed) {
                    switch (selection) {
                        case 0: {
                            // playMode takes the entry index, 0 here. With the tournament at match
                            // 0 and no match started, the continue menu hides entry 0, so the
                            // highlight starts on 1.
                            playMode = selection;
                            if (game.matchIndex == 0 && !matchStarted) {
                                selection = 1;
                            } else {
                                selection = 0;
                            }
                            screenState = CONTINUE_MENU;
                            break;
                        }

                        case 1: {
                            playMode = selection;
                            selection = 0;
                            // Clear game resources
                            game.menuBackground = null;
                            game.ballIcon = null;
                            game.batIcon = null;
                            game.bat1Icon = null;
                            // Initialize match data
                            deliveryRenderer.resetAll();
                            pitchRenderer.loadImages();
                            deliveryRenderer.loadImages();
                            screenState = IN_MATCH;
                            break;
                        }
                        case 2: {
                            selection = 0;
                            game.cupSlideWorldCup = true;
                            game.cupSlidePractice = false;
                            game.cupSlideBack = false;
                            game.cupSlideDone = false;
                            screenState = MAIN_MENU;
                            break;
                        }
                    }
                }
                break;
            }
            case CONTROLS_MENU: {
                // Back to main menu
                if (rightSoftPressed) {
                    selection = 0;
                    screenState = MAIN_MENU;
                    return;
                }
                break;
            }
            case HELP_MENU: {
                if (rightSoftPressed) {
                    selection = 0;
                    screenState = MAIN_MENU;

                }
                // Help pages clamp at 0 and 2 rather than wrapping.
                if (upPressed || key2Pressed) {
                    selection--;
                    if (selection < 0) {
                        selection = 0;
                    }
                }
                if (downPressed || key8Pressed) {
                    selection++;
                    if (selection > 2) {
                        selection = 2;
                        return;
                    }
                }
                break;
            }
            case OPTIONS_MENU: {
                // The toggle runs before the move, so fire plus a move in the same tick flips the
                // entry that was highlighted before the move.
                if (firePressed || leftSoftPressed) {
                    if (selection == 0) {
                        if (soundOn) {
                            soundOn = false;

                        } else {
                            soundOn = true;
                        }
                    }
                    if (selection == 1) {
                        if (markerOn) {
                            markerOn = false;
                        } else {
                            markerOn = true;
                        }
                    }

                }

                // Clamped to 0 and 1, with no wrapping.
                if (upPressed || key2Pressed) {
                    selection--;
                    if (selection < 0) {
                        selection = 0;
                    }
                }
                if (downPressed || key8Pressed) {
                    selection++;
                    if (selection > 1) {
                        selection = 1;
                    }
                }
                // Back to main menu
                if (rightSoftPressed) {
                    selection = 0;
                    screenState = MAIN_MENU;
                    return;
                }
                break;
            }
            case ABOUT_MENU: {
                // Back to main menu
                if (rightSoftPressed) {
                    selection = 0;
                    screenState = MAIN_MENU;

                    return;
                }
                break;
            }
            case EXIT_MENU: {
                if (firePressed || leftSoftPressed) {
                    // Fire or left soft confirms and calls exitApp on the midlet; right soft
                    // cancels back to the main menu.
                    midlet.exitApp();
                }
                // Back to main menu
                if (rightSoftPressed) {
                    selection = 0;
                    screenState = MAIN_MENU;
                    return;
                }
                break;
            }
            case CONTINUE_MENU: {
                // Continue menu keys
                if (upPressed || key2Pressed) {
                    // With the tournament at match 0 and no match started, entry 0 is hidden and
                    // the range is 1 to 3: up from 1 gives 0, which becomes 3. Otherwise the range
                    // is 0 to 3 and wraps normally.
                    selection--;
                    if (game.matchIndex == 0 && selection < 1 && !matchStarted) {
                        selection = 3;
                    } else {
                        if (selection < 0) {
                            selection = 3;
                        }
                    }
                }
                // Down mirrors this: going past 3 leads to 1 in the restricted case and to 0
                // otherwise.
                if (downPressed || key8Pressed) {
                    selection++;
                    if (game.matchIndex == 0 && selection > 3 && !matchStarted) {
                        selection = 1;
                    } else {
                        if (selection > 3) {
                            selection = 0;
                        }
                    }
                }
                if (firePressed || leftSoftPressed) {
                    // Nothing in this class clears progressSaved, so the save below runs at most
                    // once per canvas, on the first confirm in this menu.
                    if (!progressSaved) {
                        progressSaved = true;


                        // The fourth argument is two more than rows times columns: 18 = 2 + 4*4,
                        // 34 = 2 + 8*4, 22 = 2 + 4*5 and 12 = 2 + 2*5. This matches loadRecords,
                        // which reads the table row by row from slot 2 after the match index and
                        // table page in slots 0 and 1. Each page saves one table:
                        // groupTwoStandings, fixtures, groupPoints or groupTable.
                        if (game.tablePage == 0) {

                            save.saveScores(game.matchIndex, game.tablePage, 0, 18, MenuScreens.groupTwoStandings, 4, 4);

                        } else if (game.tablePage == 1) {
                            save.saveScores(game.matchIndex, game.tablePage, 0, 34, MatchState.fixtures, 8, 4);

                        } else if (game.tablePage == 2) {

                            save.saveScores(game.matchIndex, game.tablePage, 0, 22, MatchState.groupPoints, 4, 5);

                        } else if (game.tablePage == 3) {

                            save.saveScores(game.matchIndex, game.tablePage, 0, 12, MatchState.groupTable, 2, 5);

                        }


                    }
                    // The entry switch runs on every confirm, after the save check, whatever the
                    // entry.
                    switch (selection) {
                        case 0: {
                            selection = 0;
                            // Start new match
                            game.lastTickMillis = System.currentTimeMillis();
                            game.notesPending = true;
                            game.tossPending = true;
                            game.scenarioPending = true;
                            game.menuBackground = null;
                            game.ballIcon = null;
                            game.batIcon = null;
                            game.bat1Icon = null;
                            System.gc();
                            // matchStarted is set when a match is entered from START_GAME, so here
                            // the backed-up figures of the match left midway are copied back.
                            if (matchStarted) {
                                // Resume the match in progress
                                scores.targetScore = scores.savedTarget;
                                scores.currentRuns = scores.savedRuns;
                                scores.oversPlayed = scores.savedOvers;
                                scores.wicketsDown = scores.savedWickets;
                                deliveryRenderer.resetAll();
                                pitchRenderer.loadImages();
                                screenState = IN_MATCH;

                            } else {

                                // A match starts for any page with matchIndex below 3, page 1 with
                                // 3 to 8, page 2 with 9, or page 3 with 10; every other position
                                // shows the result. For example page 1 with matchIndex 9 goes to
                                // RESULT_SCREEN, while page 2 with 9 starts a match.
                                if ((game.matchIndex < 3) || (game.tablePage == 1 && game.matchIndex > 2 && game.matchIndex < 9) || (game.tablePage == 2 && game.matchIndex == 9) || (game.tablePage == 3 && game.matchIndex == 10)) {
                                    screenState = START_GAME;

                                } else {
                                    screenState = RESULT_SCREEN;

                                }
                            }
                            break;
                        }
                        case 1: {
                            selection = 0;
                            // Restart the tournament
                            save.saveScores(0, 0, 0, 34, save.blankGrid, 8, 4);

                            game.lastTickMillis = System.currentTimeMillis();
                            game.matchIndex = 0;
                            game.tablePage = 0;

                            // loadStandings runs after matchIndex and tablePage are zeroed, so it
                            // sees the new position.
                            game.loadStandings();
                            screenState = START_GAME;
                            game.menuBackground = null;
                            game.ballIcon = null;
                            game.batIcon = null;
                            game.bat1Icon = null;
                            System.gc();

                            break;
                        }
                        case 2: {
                            // View points table


                            selection = 0;
                            // sortRecords orders the current page's rows by points for display;
                            // leaving the table calls sortByRank to put rank order back.
                            sortRecords();
                            screenState = POINTS_TABLE;
                            break;
                        }
                        case 3: {
                            selection = 0;
                            game.tableSlideFirst = true;
                            game.tableSlideSecond = false;
                            game.tableSlideThird = false;
                            game.tableSlideFourth = false;
                            game.tableSlideDone = false;
                            screenState = WORLD_CUP_MENU;
                            break;
                        }

                    }
                }
                break;
            }

            case START_GAME: {

                if (firePressed || leftSoftPressed) {
                    // Fire only starts the match once 7500 ms have passed since lastTickMillis,
                    // which on pages 0 and 1 is 2500 ms after the intro gives way to the play
                    // screen.
                    if (System.currentTimeMillis() - game.lastTickMillis > 7500) {

                        // Marks a tournament match as begun, which makes the continue menu's entry
                        // 0 resume it from the backup.
                        matchStarted = true;
                        deliveryRenderer.resetAll();
                        pitchRenderer.loadImages();
                        deliveryRenderer.loadImages();

                        game.namesBackground = null;
                        screenState = IN_MATCH;
                    }

                }

                break;
            }
            case POINTS_TABLE: {
                // View points table
                if (upPressed || key2Pressed) {
                    selection--;
                    if (selection < 0) {
                        selection = 0;
                    }
                }
                if (downPressed || key8Pressed) {
                    selection++;
                    if (selection > 3) {
                        selection = 3;
                    }
                }
                // Goes back to the continue menu with entry 1 highlighted at match 0 and entry 0
                // otherwise; sortByRank undoes the points sort done on the way in.
                if (rightSoftPressed) {
                    if (game.matchIndex == 0) {
                        selection = 1;
                    } else {
                        selection = 0;
                    }
                    screenState = CONTINUE_MENU;
                    sortByRank();
                }
                break;
            }
            case RESULT_SCREEN: {

                // Left soft shows the points table sorted by points, and right soft goes to the
                // continue menu. Both are tested, so if both flags are set the continue menu wins.
                if (leftSoftPressed) {
                    selection = 0;

                    game.namesBackground = null;
                    sortRecords();

                    screenState = POINTS_TABLE;
                }
                if (rightSoftPressed) {
                    selection = 0;

                    game.namesBackground = null;

                    screenState = CONTINUE_MENU;
                }

                break;
            }

        }

    }

    /* ============================================================
     * LIFECYCLE AND TABLE HELPERS
     * ============================================================ */

    // Called when app returns from background
    protected final void showNotify() {

        new Thread().start();
    }

    // Called when app goes to background
    protected final void hideNotify() {

        // This depends only on playMode, not on the current screen. Once playMode is 0,
        // hiding the canvas always takes the match backup and opens the continue menu, with entry
        // 1 preselected when matchIndex is 0.
        if (playMode == 0) {
            scores.savedTarget = scores.targetScore;
            scores.savedRuns = scores.currentRuns;
            scores.savedOvers = scores.oversPlayed;
            scores.savedWickets = scores.wicketsDown;

            if (game.matchIndex == 0) {
                selection = 1;
            } else {
                selection = 0;
            }
            screenState = CONTINUE_MENU;
            return;
        } else if (playMode == 1) {
            // Practice mode only returns to the World Cup menu; nothing is backed up and selection
            // keeps its value.
            screenState = WORLD_CUP_MENU;
        }

    }

    /**
     * Sort points table by points (descending)
     */
    public final void sortRecords() {
        // temp is a one-row buffer used to swap whole five-column rows.
        int[][] temp = {{0, 0, 0, 0, 0}};

        // Each pass i swaps in any later row with more points in column 3, so row i ends holding
        // the highest remaining value. For example points 2,6,4,6 become 6,6,4,2, and equal values
        // never trigger a swap. Page 0 sorts all four group tables in the same loop, and page 3
        // sorts nothing.
        if (game.tablePage == 0) {
            for (int i = 0; i < 4; i++) {
                for (int j = i; j < 4; j++) {
                    if (MenuScreens.groupOneStandings[j][3] > MenuScreens.groupOneStandings[i][3]) {
                        for (int k = 0; k < 5; k++) {
                            temp[0][k] = MenuScreens.groupOneStandings[j][k];

                            MenuScreens.groupOneStandings[j][k] = MenuScreens.groupOneStandings[i][k];
                            MenuScreens.groupOneStandings[i][k] = temp[0][k];
                        }
                    }
                    if (MenuScreens.groupTwoStandings[j][3] > MenuScreens.groupTwoStandings[i][3]) {
                        for (int k = 0; k < 5; k++) {
                            temp[0][k] = MenuScreens.groupTwoStandings[j][k];

                            MenuScreens.groupTwoStandings[j][k] = MenuScreens.groupTwoStandings[i][k];
                            MenuScreens.groupTwoStandings[i][k] = temp[0][k];
                        }
                    }
                    if (MenuScreens.groupThreeStandings[j][3] > MenuScreens.groupThreeStandings[i][3]) {
                        for (int k = 0; k < 5; k++) {
                            temp[0][k] = MenuScreens.groupThreeStandings[j][k];

                            MenuScreens.groupThreeStandings[j][k] = MenuScreens.groupThreeStandings[i][k];
                            MenuScreens.groupThreeStandings[i][k] = temp[0][k];
                        }
                    }
                    if (MenuScreens.groupFourStandings[j][3] > MenuScreens.groupFourStandings[i][3]) {
                        for (int k = 0; k < 5; k++) {
                            temp[0][k] = MenuScreens.groupFourStandings[j][k];

                            MenuScreens.groupFourStandings[j][k] = MenuScreens.groupFourStandings[i][k];
                            MenuScreens.groupFourStandings[i][k] = temp[0][k];
                        }
                    }

                }
            }

        } else if (game.tablePage == 1) {


            for (int i = 0; i < 8; i++) {
                for (int j = i; j < 8; j++) {
                    if (MatchState.fixtures[j][3] > MatchState.fixtures[i][3]) {
                        for (int k = 0; k < 5; k++) {
                            temp[0][k] = MatchState.fixtures[j][k];

                            MatchState.fixtures[j][k] = MatchState.fixtures[i][k];
                            MatchState.fixtures[i][k] = temp[0][k];
                        }
                    }
                }
            }
        } else if (game.tablePage == 2) {
            for (int i = 0; i < 4; i++) {
                for (int j = i; j < 4; j++) {
                    if (MatchState.groupPoints[j][3] > MatchState.groupPoints[i][3]) {
                        for (int k = 0; k < 5; k++) {
                            temp[0][k] = MatchState.groupPoints[j][k];

                            MatchState.groupPoints[j][k] = MatchState.groupPoints[i][k];
                            MatchState.groupPoints[i][k] = temp[0][k];
                        }
                    }
                }
            }

        }
    }


    /**
     * Put rows back in the order given by column 4
     */
    private void sortByRank() {
        // Column 4 holds each row's rank; for each position i, the row ranked i is swapped into
        // place. For example ranks 2,0,1,3 become 0,1,2,3 after two swaps. Each rank from 0 to n-1
        // has to appear once, or that position keeps whatever row is there. Only groupTwoStandings
        // on page 0 and fixtures on page 1 are restored; other tables keep their points order.
        int[] temp = {0, 0, 0, 0, 0};

        if (game.tablePage == 0) {
            for (int i = 0; i < 4; i++) {
                for (int j = i; j < 4; j++) {

                    if (MenuScreens.groupTwoStandings[j][4] == i) {
                        for (int k = 0; k < 5; k++) {
                            temp[k] = MenuScreens.groupTwoStandings[j][k];

                            MenuScreens.groupTwoStandings[j][k] = MenuScreens.groupTwoStandings[i][k];
                            MenuScreens.groupTwoStandings[i][k] = temp[k];
                        }
                    }

                }
            }

        } else if (game.tablePage == 1) {
            for (int i = 0; i < 8; i++) {
                for (int j = i; j < 8; j++) {
                    if (MatchState.fixtures[j][4] == i) {
                        for (int k = 0; k < 5; k++) {
                            temp[k] = MatchState.fixtures[j][k];

                            MatchState.fixtures[j][k] = MatchState.fixtures[i][k];
                            MatchState.fixtures[i][k] = temp[k];
                        }
                    }
                }
            }


        }

    }

    /**
     * Load saved standings into the tables
     */
    private void loadRecords() {
        // Each value comes from slot 2 + column + row * width. Pages 0 and 1 read 4 columns and
        // leave column 4, the rank, as it was; pages 2 and 3 read 5. For example page 1, row 2,
        // column 3 comes from slot 2 + 3 + 8 = 13.
        if (game.tablePage == 0) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    MenuScreens.groupTwoStandings[i][j] = save.scores[2 + j + i * 4];
                }
            }
        } else if (game.tablePage == 1) {

            for (int i = 0; i < 8; i++) {
                for (int j = 0; j < 4; j++) {
                    MatchState.fixtures[i][j] = save.scores[2 + j + i * 4];
                }
            }
        } else if (game.tablePage == 2) {
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 5; j++) {
                    MatchState.groupPoints[i][j] = save.scores[2 + j + i * 5];
                }
            }
        } else if (game.tablePage == 3) {
            for (int i = 0; i < 2; i++) {
                for (int j = 0; j < 5; j++) {
                    MatchState.groupTable[i][j] = save.scores[2 + j + i * 5];
                }
            }
        }
    }

    public final void copyRecords() {

        // On page 1 the first two rows of groupTwoStandings go into fixtures rows 6 and 7 by their
        // rank in column 4: rank 0 to row 6 and rank 1 to row 7. Only columns 0 to 3 are copied,
        // and a row with any other rank is skipped.
        if (game.tablePage == 1) {

            for (int i = 0; i < 2; i++) {
                if (MenuScreens.groupTwoStandings[i][4] == 0) {

                    for (int k = 0; k < 4; k++) {
                        MatchState.fixtures[6][k] = MenuScreens.groupTwoStandings[i][k];


                    }
                } else if (MenuScreens.groupTwoStandings[i][4] == 1) {

                    for (int k = 0; k < 4; k++) {
                        MatchState.fixtures[7][k] = MenuScreens.groupTwoStandings[i][k];


                    }

                }


            }
        }
        // On page 2 the first four fixtures rows, all five columns, become groupPoints, so the
        // result follows whatever row order fixtures has when this is called.
        if (game.tablePage == 2) {
            for (int i = 0; i < 4; i++) {

                for (int k = 0; k < 5; k++) {
                    MatchState.groupPoints[i][k] = MatchState.fixtures[i][k];
                }

            }


        }
    }
}
