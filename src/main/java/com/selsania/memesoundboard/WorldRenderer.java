/*
 * Draws a screen of buttons with libGDX: a 43-button grid, a pop-up menu box whose set of buttons
 * depends on its state, a stop button, an unlock button and an unlock dialog, all in an 18 by 32
 * world-unit view. The constructor and newGame read the downloaded and premium flags from Settings
 * and then call generateObjects, which builds every Button and box at fixed coordinates. render
 * updates the camera and draws everything between one begin and end of a single SpriteBatch in
 * renderTiles. The two flags decide whether some buttons show a lock texture instead of a button
 * with its touch highlight. update advances only the menu box, and dispose frees the batch and the
 * shape renderer.
 */
package com.selsania.memesoundboard;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import java.util.Random;

/**
 * Every button is its own field rather than an entry in a collection, so adding one needs a field,
 * a construction in generateObjects and matching draw calls in renderTiles.
 */
public class WorldRenderer {
    /**
     * The camera's view size in world units; all Button coordinates below use these units, so the
     * screen spans x 0 to 18 and y 0 to 32.
     */
    static final float FRUSTUM_WIDTH = 18;
    static final float FRUSTUM_HEIGHT = 32;

    static final int GAME_READY = 0;
    static final int GAME_RUNNING = 1;
    static final int GAME_PAUSED = 2;
    static final int GAME_LEVEL_END = 3;
    static final int GAME_OVER = 4;

    // ButtonList
    Button ffff;
    Button fuuu;
    Button jetpack;
    Button lol;
    Button jesus;
    Button fap1;
    Button gusta;
    Button turt1;
    Button turt2;
    Button fap2;
    Button brit;
    Button damn;
    Button fent1;
    Button fent2;
    Button fent3;
    Button lied;
    Button choc;
    Button nyan1;
    Button time;
    Button nyan2;
    Button troll;
    Button chip;
    Button alone;
    Button keyboard;
    Button sax;
    Button tase;
    Button slaves1;
    Button slaves2;
    Button slaves3;
    Button numa;
    Button rainbow;
    Button dave;
    Button charlie;
    Button kill;
    Button gg;
    Button laze;
    Button jenk;
    Button trap;
    Button o9000;
    Button omg;
    Button wow;
    Button hide;
    Button slap;

    // menuButtonList
    Button dave1;
    Button dave2;
    Button dave3;
    Button dave4;
    Button dave5;
    Button dave6;
    Button dave7;
    Button dave8;
    Button dave9;

    Button char1;
    Button char2;
    Button char3;
    Button char4;
    Button char5;
    Button char6;

    Button rain1;
    Button rain2;
    Button rain3;
    Button rain4;
    Button rain5;
    Button rain6;
    Button rain7;
    Button rain8;
    Button rain9;
    Button rain10;

    Button kill1;
    Button kill2;
    Button kill3;
    Button kill4;
    Button kill5;
    Button kill6;
    Button kill7;
    Button kill8;
    Button kill9;
    Button kill10;

    /**
     * Close box for the menu, sized 1.5 by 1.5 at (15.5, 7) and drawn only while the menu box is
     * visible.
     */
    Button exitBox;

    MenuBox menuBox;
    Button stopButton;

    /**
     * Its position is chosen in generateObjects from the premium flag, and it is drawn on every
     * frame either way.
     */
    Button unlockButton;
    UnlockBox unlockBox;
    Button xUnlockBox;
    Button banner;
    Button buyButton;

    TextureRegion keyFrame;

    Random rand = new Random();
    OrthographicCamera cam;
    /**
     * Created along with the renderer and released in dispose together with the batch.
     */
    ShapeRenderer shapeRenderer = new ShapeRenderer();
    SpriteBatch batch;

    /**
     * Both default to false and are overwritten from Settings before generateObjects runs, because
     * generateObjects and renderTiles read them.
     */
    boolean appDownloaded = false;
    boolean premium = false;

    public WorldRenderer() {
        cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        // Centering the camera at (9, 16) puts the lower-left corner of the view at (0, 0), so
        // world coordinates match the layout numbers directly.
        cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        batch = new SpriteBatch();
        // Both flags are read from Settings here and again by newGame before it calls
        // generateObjects, so a purchase recorded later is reflected when newGame runs.
        appDownloaded = Settings.getAppDownloaded();
        premium = Settings.getPremium();
        // Must run after the flags are read, since the unlock button's placement depends on
        // premium.
        generateObjects();

    }

    public void render() {
        // The camera is updated before its combined matrix is handed to the batch, so the
        // projection reflects the current position.
        cam.update();
        batch.setProjectionMatrix(cam.combined);
        renderObjects();


    }

    public void renderObjects() {
        // Blending lets textures with transparent areas, such as the lock and mask images drawn
        // over button positions, combine with what is already drawn.
        batch.enableBlending();
        renderTiles();

    }

    /**
     * Builds the main grid as five columns at x = 1.5, 4.5, 7.5, 10.5 and 13.5 (a step of 3) and
     * rows from y = 26 down to y = 2 in steps of 3. That gives eight full rows of five plus three
     * buttons in the last row, 43 in all. Calling it again replaces every Button and box with a
     * new instance, so any touching state held by the old ones is dropped.
     */
    public void generateObjects() {
        ffff = new Button(1.5f, 26);
        fuuu = new Button(4.5f, 26);
        jetpack = new Button(7.5f, 26);
        lol = new Button(10.5f, 26);
        jesus = new Button(13.5f, 26);
        fap1 = new Button(1.5f, 23);
        gusta = new Button(4.5f, 23);
        turt1 = new Button(7.5f, 23);
        turt2 = new Button(10.5f, 23);
        fap2 = new Button(13.5f, 23);
        brit = new Button(1.5f, 20);
        damn = new Button(4.5f, 20);
        fent1 = new Button(7.5f, 20);
        fent2 = new Button(10.5f, 20);
        fent3 = new Button(13.5f, 20);
        lied = new Button(1.5f, 17);
        choc = new Button(4.5f, 17);
        nyan1 = new Button(7.5f, 17);
        time = new Button(10.5f, 17);
        nyan2 = new Button(13.5f, 17);
        troll = new Button(1.5f, 14);
        chip = new Button(4.5f, 14);
        alone = new Button(7.5f, 14);
        keyboard = new Button(10.5f, 14);
        sax = new Button(13.5f, 14);
        tase = new Button(1.5f, 11);
        slaves1 = new Button(4.5f, 11);
        slaves2 = new Button(7.5f, 11);
        slaves3 = new Button(10.5f, 11);
        numa = new Button(13.5f, 11);
        rainbow = new Button(1.5f, 8);
        dave = new Button(4.5f, 8);
        charlie = new Button(7.5f, 8);
        kill = new Button(10.5f, 8);
        gg = new Button(13.5f, 8);
        laze = new Button(1.5f, 5);
        jenk = new Button(4.5f, 5);
        trap = new Button(7.5f, 5);
        o9000 = new Button(10.5f, 5);
        omg = new Button(13.5f, 5);
        wow = new Button(1.5f, 2);
        hide = new Button(4.5f, 2);
        slap = new Button(7.5f, 2);

        // The four menu button sets reuse the same two rows, y = 4 and y = 1, and overlap one
        // another; renderTiles draws only the set matching menuBox.state, so at most one set is
        // visible at a time.
        dave1 = new Button(1.5f, 4);
        dave2 = new Button(4.5f, 4);
        dave3 = new Button(7.5f, 4);
        dave4 = new Button(10.5f, 4);
        dave5 = new Button(13.5f, 4);
        dave6 = new Button(1.5f, 1);
        dave7 = new Button(4.5f, 1);
        dave8 = new Button(7.5f, 1);
        dave9 = new Button(10.5f, 1);

        char1 = new Button(1.5f, 4);
        char2 = new Button(4.5f, 4);
        char3 = new Button(7.5f, 4);
        char4 = new Button(10.5f, 4);
        char5 = new Button(13.5f, 4);
        char6 = new Button(1.5f, 1);

        rain1 = new Button(1.5f, 4);
        rain2 = new Button(4.5f, 4);
        rain3 = new Button(7.5f, 4);
        rain4 = new Button(10.5f, 4);
        rain5 = new Button(13.5f, 4);
        rain6 = new Button(1.5f, 1);
        rain7 = new Button(4.5f, 1);
        rain8 = new Button(7.5f, 1);
        rain9 = new Button(10.5f, 1);
        rain10 = new Button(13.5f, 1);

        kill1 = new Button(1.5f, 4);
        kill2 = new Button(4.5f, 4);
        kill3 = new Button(7.5f, 4);
        kill4 = new Button(10.5f, 4);
        kill5 = new Button(13.5f, 4);
        kill6 = new Button(1.5f, 1);
        kill7 = new Button(4.5f, 1);
        kill8 = new Button(7.5f, 1);
        kill9 = new Button(10.5f, 1);
        kill10 = new Button(13.5f, 1);

        // The four-argument form gives an explicit width and height, here 1.5 by 1.5.
        exitBox = new Button(15.5f, 7, 1.5f, 1.5f);
        menuBox = new MenuBox(0,0);

        stopButton = new Button(9, 30, 1.5f, 1.5f);

        // Only the y coordinate differs: 29.5 without premium and 79.5 with it, which is far above
        // the top of the 32-unit view.
        if(!premium) {
            unlockButton = new Button(14.25f, 29.5f, 3.5f, 2.25f);
        }
        else {
            // placed above the visible area once premium is owned
            unlockButton = new Button(14.25f, 29.5f + 50, 3.5f, 2.25f);
        }
        // The unlock dialog and its parts: a close box at (14, 26), a 4 by 4 banner at (7, 18) and
        // a 4 by 3 buy button at (7, 10), all drawn only while the dialog is visible.
        unlockBox = new UnlockBox(2,6);
        xUnlockBox = new Button(14, 26, 1, 1);
        banner = new Button(7, 18, 4, 4);
        buyButton = new Button(7, 10, 4, 3);


    }

    /**
     * Draw order sets what lies on top: the grid comes first, then the menu box and its buttons,
     * then the stop and unlock buttons, and the unlock dialog last. Each drawMask follows its
     * drawButton so the highlight sits above the button image.
     */
    public void renderTiles() {
        batch.begin();
        drawButton(Assets.rageButton, ffff);
        drawMask(ffff);
        drawButton(Assets.fuButton, fuuu);
        drawMask(fuuu);
        drawButton(Assets.jetpackButton, jetpack);
        drawMask(jetpack);
        drawButton(Assets.lolButton, lol);
        drawMask(lol);
        drawButton(Assets.jesusButton, jesus);
        drawMask(jesus);
        drawButton(Assets.fapButton, fap1);
        drawMask(fap1);
        drawButton(Assets.megustaButton, gusta);
        drawMask(gusta);
        drawButton(Assets.button, turt1);
        drawMask(turt1);
        drawButton(Assets.button, turt2);
        drawMask(turt2);
        drawButton(Assets.fapButton, fap2);
        drawMask(fap2);
        drawButton(Assets.button, brit);
        drawMask(brit);
        drawButton(Assets.button, damn);
        drawMask(damn);
        drawButton(Assets.button, fent1);
        drawMask(fent1);
        drawButton(Assets.button, fent2);
        drawMask(fent2);
        drawButton(Assets.button, fent3);
        drawMask(fent3);
        drawButton(Assets.liedButton, lied);
        drawMask(lied);
        drawButton(Assets.button, choc);
        drawMask(choc);
        drawButton(Assets.nyanButton, nyan1);
        drawMask(nyan1);
        drawButton(Assets.button, time);
        drawMask(time);
        drawButton(Assets.nyanButton, nyan2);
        drawMask(nyan2);
        drawButton(Assets.trollButton, troll);
        drawMask(troll);
        drawButton(Assets.chipButton, chip);
        drawMask(chip);
        drawButton(Assets.aloneButton, alone);
        drawMask(alone);
        drawButton(Assets.keyButton, keyboard);
        drawMask(keyboard);
        drawButton(Assets.button, sax);
        drawMask(sax);
        drawButton(Assets.button, tase);
        drawMask(tase);
        drawButton(Assets.button, slaves1);
        drawMask(slaves1);
        drawButton(Assets.button, slaves2);
        drawMask(slaves2);
        drawButton(Assets.button, slaves3);
        drawMask(slaves3);
        drawButton(Assets.button, numa);
        drawMask(numa);
        drawButton(Assets.rainbowButton, rainbow);
        drawMask(rainbow);
        drawButton(Assets.button, dave);
        drawMask(dave);
        drawButton(Assets.button, charlie);
        drawMask(charlie);
        drawButton(Assets.button, kill);
        drawMask(kill);
        // The lock applies only when neither flag is set. For example, appDownloaded false and
        // premium true unlocks the button. Locked buttons get no drawMask call, so touching them
        // shows no highlight.
        if(!appDownloaded && !premium) {
            drawButton(Assets.lock, gg);
        } else {
            drawButton(Assets.button, gg);
            drawMask(gg);
        }

        // The last eight grid buttons follow the same lock rule as gg.
        if(!appDownloaded && !premium) {
            drawButton(Assets.lock, laze);
            drawButton(Assets.lock, jenk);
            drawButton(Assets.lock, trap);
            drawButton(Assets.lock, o9000);
            drawButton(Assets.lock, omg);
            drawButton(Assets.lock, wow);
            drawButton(Assets.lock, hide);
            drawButton(Assets.lock, slap);
        } else {
            drawButton(Assets.button, laze);
            drawMask(laze);
            drawButton(Assets.button, jenk);
            drawMask(jenk);
            drawButton(Assets.button, trap);
            drawMask(trap);
            drawButton(Assets.button, o9000);
            drawMask(o9000);
            drawButton(Assets.button, omg);
            drawMask(omg);
            drawButton(Assets.button, wow);
            drawMask(wow);
            drawButton(Assets.button, hide);
            drawMask(hide);
            drawButton(Assets.button, slap);
            drawMask(slap);
        }

        // Drawn after the whole grid so the menu panel covers the buttons beneath it.
        if(menuBox.visible) {
            // The panel size comes from the MenuBox constants rather than from menuBox.bounds,
            // unlike the exit box drawn next to it.
            batch.draw(Assets.smallMenu, menuBox.bounds.x, menuBox.bounds.y, MenuBox.MENUBOX_WIDTH, MenuBox.MENUBOX_HEIGHT);
            batch.draw(Assets.x, exitBox.bounds.x, exitBox.bounds.y, exitBox.bounds.width, exitBox.bounds.height);

            // Each menuBox.state selects one set of menu buttons. Any other state draws only the
            // menu background and the exit box.
            if (menuBox.state == MenuBox.MENUBOX_STATE_DAVE) {
                drawButton(Assets.button, dave1);
                drawMask(dave1);
                drawButton(Assets.button, dave2);
                drawMask(dave2);
                drawButton(Assets.button, dave3);
                drawMask(dave3);
                drawButton(Assets.button, dave4);
                drawMask(dave4);
                drawButton(Assets.button, dave5);
                drawMask(dave5);
                drawButton(Assets.button, dave6);
                drawMask(dave6);
                drawButton(Assets.button, dave7);
                drawMask(dave7);
                drawButton(Assets.button, dave8);
                drawMask(dave8);
                drawButton(Assets.button, dave9);
                drawMask(dave9);
            }
            else if (menuBox.state == MenuBox.MENUBOX_STATE_CHAR) {
                drawButton(Assets.button, char1);
                drawMask(char1);
                drawButton(Assets.button, char2);
                drawMask(char2);
                drawButton(Assets.button, char3);
                drawMask(char3);
                drawButton(Assets.button, char4);
                drawMask(char4);
                drawButton(Assets.button, char5);
                drawMask(char5);
                drawButton(Assets.button, char6);
                drawMask(char6);
            }
            else if (menuBox.state == MenuBox.MENUBOX_STATE_RAIN) {
                drawButton(Assets.rainbowButton, rain1);
                drawMask(rain1);
                drawButton(Assets.rainbowButton, rain2);
                drawMask(rain2);
                drawButton(Assets.rainbowButton, rain3);
                drawMask(rain3);
                drawButton(Assets.rainbowButton, rain4);
                drawMask(rain4);
                drawButton(Assets.rainbowButton, rain5);
                drawMask(rain5);
                drawButton(Assets.rainbowButton, rain6);
                drawMask(rain6);
                drawButton(Assets.rainbowButton, rain7);
                drawMask(rain7);
                drawButton(Assets.rainbowButton, rain8);
                drawMask(rain8);
                drawButton(Assets.rainbowButton, rain9);
                drawMask(rain9);
                drawButton(Assets.rainbowButton, rain10);
                drawMask(rain10);

            }
            else if (menuBox.state == MenuBox.MENUBOX_STATE_KILL) {
                drawButton(Assets.button, kill1);
                drawMask(kill1);
                drawButton(Assets.button, kill2);
                drawMask(kill2);
                drawButton(Assets.button, kill3);
                drawMask(kill3);
                drawButton(Assets.button, kill4);
                drawMask(kill4);
                drawButton(Assets.button, kill5);
                drawMask(kill5);

                // The second row of this set, kill6 to kill10, uses the same lock rule as the main
                // grid, while kill1 to kill5 are never locked.
                if(!appDownloaded && !premium) {
                    drawButton(Assets.lock, kill6);
                    drawButton(Assets.lock, kill7);
                    drawButton(Assets.lock, kill8);
                    drawButton(Assets.lock, kill9);
                    drawButton(Assets.lock, kill10);
                } else {
                    drawButton(Assets.button, kill6);
                    drawMask(kill6);
                    drawButton(Assets.button, kill7);
                    drawMask(kill7);
                    drawButton(Assets.button, kill8);
                    drawMask(kill8);
                    drawButton(Assets.button, kill9);
                    drawMask(kill9);
                    drawButton(Assets.button, kill10);
                    drawMask(kill10);
                }
            }
        }

        // The stop button is drawn on every frame, whatever the menu or unlock state.
        batch.draw(Assets.x, stopButton.bounds.x, stopButton.bounds.y, stopButton.bounds.width, stopButton.bounds.height);

            // Drawn even with premium; the y of 79.5 set in generateObjects keeps it outside the 0
            // to 32 view, so nothing shows on screen.
            batch.draw(Assets.button, unlockButton.bounds.x, unlockButton.bounds.y, unlockButton.bounds.width, unlockButton.bounds.height);

         // Drawn last so the dialog, its close box, banner and buy button cover everything else,
         // including an open menu box.
         if(unlockBox.visible) {
             batch.draw(Assets.smallMenu, unlockBox.bounds.x, unlockBox.bounds.y, unlockBox.bounds.width, unlockBox.bounds.height);
             batch.draw(Assets.x, xUnlockBox.bounds.x, xUnlockBox.bounds.y, xUnlockBox.bounds.width, xUnlockBox.bounds.height);
             batch.draw(Assets.banner, banner.bounds.x, banner.bounds.y, banner.bounds.width, banner.bounds.height);
             batch.draw(Assets.button, buyButton.bounds.x, buyButton.bounds.y, buyButton.bounds.width, buyButton.bounds.height);
         }

        // Ending the batch flushes all queued draws; every draw in this method must come between
        // begin and end.
        batch.end();
    }
    /**
     * Places the texture at the button's lower-left bounds corner but always at the fixed
     * BUTTON_WIDTH_DRAW by BUTTON_HEIGHT_DRAW size, ignoring the button's own width and height.
     * Boxes with custom sizes, such as the stop and unlock buttons, are drawn with batch.draw
     * directly from their bounds instead.
     */
    public void drawButton(TextureRegion keyframe, Button but) {
        batch.draw(keyframe, but.bounds.x, but.bounds.y, Button.BUTTON_WIDTH_DRAW, Button.BUTTON_HEIGHT_DRAW);
    }
    /**
     * Overlays the mask at the same fixed size and position as drawButton, and only while the
     * button's touching flag is set, so an untouched button draws nothing extra.
     */
    public void drawMask(Button but) {
        if(but.touching) {
            batch.draw(Assets.buttonMask, but.bounds.x, but.bounds.y, Button.BUTTON_WIDTH_DRAW, Button.BUTTON_HEIGHT_DRAW);
        }
    }

    /**
     * Only the menu box receives elapsed time; buttons and the unlock dialog have no per-frame
     * update here.
     */
    public void update(float deltaTime) {
        menuBox.update(deltaTime);
    }

    public void updateMenuButtons() {
    }

    /**
     * Re-reads both flags before rebuilding, so an unlock recorded in Settings after construction
     * takes effect here. The menu box and unlock dialog are also replaced with new instances.
     */
    public void newGame() {
        appDownloaded = Settings.getAppDownloaded();
        premium = Settings.getPremium();
        generateObjects();
    }

    /**
     * Releases the native resources of the batch and shape renderer; render must not be called
     * afterwards.
     */
    public void dispose() {
        batch.dispose();
        shapeRenderer.dispose();
    }

}
