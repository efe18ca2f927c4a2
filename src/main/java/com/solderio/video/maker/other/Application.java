package com.solderio.video.maker.other;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.ads.AppOpenAdManager;
import app.ads.AppUtils;

/**
 * The app's global state: the output settings the screens share, the folders under the app's
 * storage, the bundled default effect and sticker pack, and the app-open ad manager.
 * The editors also construct this class directly; only the instance the system attaches (set in
 * onCreate) is ever returned by getInstance().
 */
public class Application extends android.app.Application {
    public static Application instance;

    /**
     * Square output (720 x 720) when TRUE, portrait (720 x 1280) when FALSE. Home sets it for the
     * photo picker: TRUE for the slideshow, FALSE for the single-photo story.
     */
    public static Boolean isSquare = Boolean.FALSE;
    /**
     * Height of the 720-wide output frame for the current isSquare.
     */
    public static int videoHeight = 1280;
    /**
     * The slideshow photos in order, with the chosen start and end covers around them.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * The device audio files listed by the audio picker, and the one playing.
     */
    public static ArrayList mediaItems = new ArrayList();
    public static int currentIndex;
    public static int selectedAudioPosition = -1;
    public static boolean returnToEditor;
    public static boolean hdMode;
    public static boolean altStickerIcon;

    public Context context;
    public AppOpenAdManager appOpenAdManager;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();

        File root = getExternalFilesDir(null);
        if (root == null) {
            root = getFilesDir();
        }
        String base = root.getAbsolutePath() + File.separator;
        AppUtils.fallbackPathA = root.getAbsolutePath();
        AppUtils.fallbackPathB = base + "Effects";
        AppUtils.fallbackPathC = base + "Music";
        AppUtils.fallbackPathD = base + "Videos";
        AppUtils.fallbackPathE = base + "SlideShow";
        AppUtils.fallbackPathF = base + "Slides";
        // The sticker store joins file names straight onto this path, so it ends with a separator.
        AppUtils.fallbackPathG = base + "Stickers" + File.separator;
        AppUtils.outputDir = base + "Output";
        AppUtils.workDir = base + "Work";
        AppUtils.tempDir = base + "Temp";
        AppUtils.tempVideoDir = base + "TempVideo";
        AppUtils.coverDir = base + "Covers";
        AppUtils.selectedImageDir = base + "Selected";
        for (String dir : new String[]{AppUtils.fallbackPathB, AppUtils.fallbackPathC, AppUtils.fallbackPathD,
                AppUtils.fallbackPathE, AppUtils.fallbackPathF, AppUtils.fallbackPathG, AppUtils.outputDir,
                AppUtils.workDir, AppUtils.tempDir, AppUtils.tempVideoDir, AppUtils.coverDir,
                AppUtils.selectedImageDir}) {
            new File(dir).mkdirs();
        }

        // The default effect for both formats, the default sticker pack and the covers ship in the
        // assets and are copied to where the screens look for them.
        String effect = AppUtils.presetNames[1];
        for (String format : new String[]{"square", "portrait"}) {
            copyAssetTree("effects/" + format + "/" + effect,
                    new File(AppUtils.fallbackPathB, format + File.separator + effect));
        }
        copyAssetTree("stickers/baby", new File(AppUtils.fallbackPathG, "baby"));
        copyAssetTree("covers", new File(AppUtils.coverDir));

        appOpenAdManager = new AppOpenAdManager(this);
    }

    /**
     * Copies an asset folder with its subfolders, leaving files that are already there.
     */
    private void copyAssetTree(String assetPath, File target) {
        try {
            String[] names = getAssets().list(assetPath);
            if (names == null || names.length == 0) {
                if (target.exists()) {
                    return;
                }
                // An empty listing is a file, or no asset at all: open throws for the latter.
                getAssets().open(assetPath).close();
                target.getParentFile().mkdirs();
                AppUtils.copyAsset(this, assetPath, target.getAbsolutePath());
                return;
            }
            for (String name : names) {
                copyAssetTree(assetPath + "/" + name, new File(target, name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
