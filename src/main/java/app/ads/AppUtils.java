/*
 * Image, file and UI helpers that produce frames 720 pixels wide and Application.videoHeight high.
 * loadBlurredBitmap passes a path to decodeScaledBitmap, which decodes with subsampling and EXIF
 * rotation. It then hands the result to fitAndBlur, which lays the sharp frame over a blurred,
 * cover-scaled copy of itself. captureViewToPng uses the same cover scaling to save a view as a
 * PNG under outputDir. The asset helpers copy or load files from the app assets, and the progress
 * dialog helpers share the static progressDialog, so dismissProgressDialog only acts after
 * showProgressDialog has stored one.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.video.maker.R;
import com.solderio.video.maker.other.Application;

import layout.ConstraintParams;
import ui.AlertDialogBuilder;
import ui.AlertDialogParams;
import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Static bitmap, asset, file and dialog helpers.
 */
public abstract class AppUtils {

	/**
	 * Holds only the most recently created progress dialog; showProgressDialog overwrites it, so
	 * an earlier dialog that is still open can no longer be dismissed through
	 * dismissProgressDialog.
	 */
	public static Dialog progressDialog;
	public static final String[] presetNames = {"none", "baby_run"};
	/**
	 * Directory that captureViewToPng writes into; it starts empty and must be assigned a
	 * directory path before a capture.
	 */
	public static String outputDir = "";
	public static String fallbackPathA = "";
	public static String fallbackPathB = "";
	public static String fallbackPathC = "";
	public static String fallbackPathD = "";
	public static String fallbackPathE = "";
	public static String fallbackPathF = "";
	public static String fallbackPathG = "";
	public static String workDir = "";
	public static String tempDir = "";
	public static String tempVideoDir = "";
	public static String coverDir = "";
	public static String selectedImageDir = "";

	/**
	 * Returns the frame unchanged when it already measures 720 by videoHeight; otherwise builds a
	 * new bitmap of that size whose background is a blurred cover-scaled copy and whose foreground
	 * is the unscaled frame centred on one axis.
	 */
	public static Bitmap fitAndBlur(Bitmap videoFrame) {
		Bitmap fittedFg;
		// bg carries the sharp frame at its own size; pixels it leaves empty stay transparent and
		// later let the blur show through under SRC_ATOP.
		Bitmap bg = Bitmap.createBitmap(720, Application.videoHeight, Bitmap.Config.ARGB_8888);
		Canvas bgCanvas = new Canvas(bg);
		int imgW = videoFrame.getWidth();
		int imgH = videoFrame.getHeight();
		boolean fgFitted = videoFrame.getWidth() == 720 && videoFrame.getHeight() == Application.videoHeight;
		if (fgFitted) {
			// Already at the output size, nothing to compose
			return videoFrame;
		}
		// Portrait frames are centred horizontally and drawn from the top edge, landscape and
		// square frames are centred vertically from the left edge; neither is scaled, so a frame
		// larger than the output is cropped.
		if (videoFrame.getWidth() < videoFrame.getHeight()) {
			bgCanvas.drawBitmap(videoFrame, new Rect(0, 0, videoFrame.getWidth(), videoFrame.getHeight()), new Rect((bg.getWidth() - imgW) / 2, 0, (bg.getWidth() + imgW) / 2, imgH), null);
		} else {
			bgCanvas.drawBitmap(videoFrame, new Rect(0, 0, videoFrame.getWidth(), videoFrame.getHeight()), new Rect(0, (bg.getHeight() - imgH) / 2, imgW, (bg.getHeight() + imgH) / 2), null);
		}
		Bitmap shader = Bitmap.createBitmap(bg.getWidth(), bg.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas shaderCanvas = new Canvas(shader);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// SRC_ATOP draws bg only where the blurred layer already has alpha, so bg's transparent
		// margins leave the blur visible.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
		int fitH = Application.videoHeight;
		Bitmap fgFitted2 = videoFrame;
		boolean isSame = fgFitted2.getWidth() == 720 && fgFitted2.getHeight() == fitH;
		fittedFg = fgFitted2;
		if (!isSame) {
			// Cover scaling: the larger factor makes the image fill both dimensions and the excess
			// is cropped equally on both sides. Example: a 480x720 frame with videoHeight 1280
			// gives max(1.5, 1.778)=1.778, a 853x1280 image and x of about -67, so about 67 pixels
			// are cut from each side.
			float scale = Math.max(720.0f / fgFitted2.getWidth(), (float) fitH / fgFitted2.getHeight());
			float fittedW = fgFitted2.getWidth() * scale;
			float fittedH = fgFitted2.getHeight() * scale;
			float x = (720 - fittedW) / 2.0f;
			float y = (fitH - fittedH) / 2.0f;
			RectF targetRect = new RectF(x, y, fittedW + x, fittedH + y);
			Bitmap fitted = Bitmap.createBitmap(720, fitH, fgFitted2.getConfig());
			new Canvas(fitted).drawBitmap(fgFitted2, (Rect) null, targetRect, (Paint) null);
			fittedFg = fitted;
		}
		// A factor of 1.0 yields a same-size copy; the mutable copy after it lets setPixels write
		// the blurred result back.
		Bitmap blur = Bitmap.createScaledBitmap(fittedFg, Math.round(fittedFg.getWidth() * 1.0f), Math.round(fittedFg.getHeight() * 1.0f), false);
		Bitmap bitmap = blur.copy(blur.getConfig(), true);
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int[] pix = new int[w * h];
		bitmap.getPixels(pix, 0, w, 0, 0, w, h);
		// Highest valid column and row indices, used to clamp samples at the right and bottom
		// edges.
		int wMask = w - 1;
		int hMask = h - 1;
		int wh = w * h;
		int[] r = new int[wh];
		int[] g = new int[wh];
		int[] b = new int[wh];
		// Caches the clamped index of the sample entering the window: a column in the horizontal
		// pass, a row offset (row times w) in the vertical pass; each pass fills it on its first
		// row or column and reuses it, since it does not depend on the other coordinate.
		int[] vmin = new int[Math.max(w, h)];
		// Divide table for the weighted sums: sample i in -20..20 is weighted 21-|i|, and those
		// weights total 21*21=441, so dv[sum] is the weighted average. The largest possible sum,
		// 255*441=112455, lies inside the 256*441=112896 entries.
		int[] dv = new int[112896];
		for (int i = 0; i < 112896; i++) {
			dv[i] = i / 441;
		}
		// Stack blur with radius 20: a horizontal pass, then a vertical pass
		int[][] stack = new int[41][3];
		int rbs = 20 + 1;
		int yw = 0;
		int yi = 0;
		for (int y = 0; y < h; y++) {
			int left = 0;
			int rsum = 0;
			int gsum = 0;
			int bsum = 0;
			int routsum = 0;
			int goutsum = 0;
			int boutsum = 0;
			int rinsum = 0;
			int ginsum = 0;
			int binsum = 0;
			for (int i2 = -20; i2 <= 20; i2++) {
				// Offsets left of column 0 are clamped to column 0 and those past the end to
				// wMask, so edges repeat their border pixel.
				int p = pix[yw + Math.min(wMask, Math.max(i2, left))];
				int[] sir = stack[i2 + 20];
				// Splits the ARGB pixel into 8-bit red, green and blue; alpha is dropped here and
				// restored from pix in the vertical pass.
				sir[0] = (p & 16711680) >> 16;
				sir[1] = (p & 65280) >> 8;
				sir[2] = p & 255;
				int rbs2 = rbs - StrictMath.abs(i2);
				rsum += sir[0] * rbs2;
				gsum += sir[1] * rbs2;
				bsum += sir[2] * rbs2;
				// outsum holds the centre and left half, insum the right half; each slide moves
				// the new centre from insum to outsum so the triangular weights shift by one.
				if (i2 > 0) {
					rinsum += sir[0];
					ginsum += sir[1];
					binsum += sir[2];
				} else {
					routsum += sir[0];
					goutsum += sir[1];
					boutsum += sir[2];
				}
			}
			int p2 = 20;
			for (int x = 0; x < w; x++) {
				// Writes the average for this pixel before the window slides.
				r[yi] = dv[rsum];
				g[yi] = dv[gsum];
				b[yi] = dv[bsum];
				int rsum2 = rsum - routsum;
				int gsum2 = gsum - goutsum;
				int bsum2 = bsum - boutsum;
				// (p2+21)%41 equals p2-20 mod 41, the leftmost slot, which leaves the window and
				// is refilled with the sample entering on the right.
				int[] sir2 = stack[(p2 + 21) % 41];
				int routsum2 = routsum - sir2[0];
				int goutsum2 = goutsum - sir2[1];
				int boutsum2 = boutsum - sir2[2];
				if (y == 0) {
					vmin[x] = Math.min(x + 20 + 1, wMask);
				}
				int p3 = pix[yw + vmin[x]];
				sir2[0] = (p3 & 16711680) >> 16;
				sir2[1] = (p3 & 65280) >> 8;
				sir2[2] = p3 & 255;
				int rinsum2 = rinsum + sir2[0];
				int ginsum2 = ginsum + sir2[1];
				int binsum2 = binsum + sir2[2];
				rsum = rsum2 + rinsum2;
				gsum = gsum2 + ginsum2;
				bsum = bsum2 + binsum2;
				// The next sample becomes the centre: it is added to outsum and removed from
				// insum.
				p2 = (p2 + 1) % 41;
				int[] sir3 = stack[p2 % 41];
				routsum = routsum2 + sir3[0];
				goutsum = goutsum2 + sir3[1];
				boutsum = boutsum2 + sir3[2];
				rinsum = rinsum2 - sir3[0];
				ginsum = ginsum2 - sir3[1];
				binsum = binsum2 - sir3[2];
				yi++;
			}
			yw += w;
		}
		// Vertical pass: reads the horizontally blurred channels in r, g and b and writes final
		// pixels into pix, column by column.
		for (int x2 = 0; x2 < w; x2++) {
			int yp = w * (-20);
			int rsum3 = 0;
			int gsum3 = 0;
			int bsum3 = 0;
			int routsum3 = 0;
			int goutsum3 = 0;
			int boutsum3 = 0;
			int rinsum3 = 0;
			int ginsum3 = 0;
			int binsum3 = 0;
			for (int i3 = -20; i3 <= 20; i3++) {
				// yp starts 20 rows above the top; Math.max clamps those rows to row 0.
				int yi3 = Math.max(0, yp) + x2;
				int[] sir4 = stack[i3 + 20];
				sir4[0] = r[yi3];
				sir4[1] = g[yi3];
				sir4[2] = b[yi3];
				int rbs4 = rbs - StrictMath.abs(i3);
				rsum3 += r[yi3] * rbs4;
				gsum3 += g[yi3] * rbs4;
				bsum3 += b[yi3] * rbs4;
				if (i3 > 0) {
					rinsum3 += sir4[0];
					ginsum3 += sir4[1];
					binsum3 += sir4[2];
				} else {
					routsum3 += sir4[0];
					goutsum3 += sir4[1];
					boutsum3 += sir4[2];
				}
				if (i3 < hMask) {
					yp += w;
				}
			}
			int stackpointer = 20;
			int yi4 = x2;
			for (int y2 = 0; y2 < h; y2++) {
				// Keeps the original alpha byte and replaces only the colour bits with the blurred
				// averages.
				pix[yi4] = (pix[yi4] & (-16777216)) | (dv[rsum3] << 16) | (dv[gsum3] << 8) | dv[bsum3];
				int rsum4 = rsum3 - routsum3;
				int gsum4 = gsum3 - goutsum3;
				int bsum4 = bsum3 - boutsum3;
				int[] sir5 = stack[(stackpointer + 21) % 41];
				int routsum4 = routsum3 - sir5[0];
				int goutsum4 = goutsum3 - sir5[1];
				int boutsum4 = boutsum3 - sir5[2];
				if (x2 == 0) {
					// Row offsets are clamped to the last row so the bottom edge repeats.
					vmin[y2] = Math.min((y2 + 20) + 1, hMask) * w;
				}
				int p4 = vmin[y2] + x2;
				sir5[0] = r[p4];
				sir5[1] = g[p4];
				sir5[2] = b[p4];
				int rinsum4 = rinsum3 + sir5[0];
				int ginsum4 = ginsum3 + sir5[1];
				int binsum4 = binsum3 + sir5[2];
				rsum3 = rsum4 + rinsum4;
				gsum3 = gsum4 + ginsum4;
				bsum3 = bsum4 + binsum4;
				stackpointer = (stackpointer + 1) % 41;
				int[] sir6 = stack[stackpointer];
				routsum3 = routsum4 + sir6[0];
				goutsum3 = goutsum4 + sir6[1];
				boutsum3 = boutsum4 + sir6[2];
				rinsum3 = rinsum4 - sir6[0];
				ginsum3 = ginsum4 - sir6[1];
				binsum3 = binsum4 - sir6[2];
				yi4 += w;
			}
		}
		bitmap.setPixels(pix, 0, w, 0, 0, w, h);
		shaderCanvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
		// The blur is drawn first, then bg over it with SRC_ATOP, so the sharp frame sits on the
		// blurred fill.
		shaderCanvas.drawBitmap(bg, 0.0f, 0.0f, paint);
		paint.setXfermode(null);
		return shader;
	}

	/**
	 * Resolves fp through the content resolver's _data column when a cursor comes back, otherwise
	 * uses the URI path directly. It then decodes in three stages: a subsampled decode, a draw
	 * into a target-sized canvas, then EXIF rotation and a fit into 720 by videoHeight.
	 */
	public static Bitmap decodeScaledBitmap(String fp) {
		int targetReqWidth;
		int targetReqHeight;
		Uri uri = Uri.parse(fp);
		Cursor cursor = Application.instance.getApplicationContext().getContentResolver().query(uri, null, null, null, null);
		String realPath = cursor == null ? uri.getPath() : null;
		if (cursor != null) {
			cursor.moveToFirst();
			realPath = cursor.getString(cursor.getColumnIndex("_data"));
			cursor.close();
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without allocating pixels, so its
		// return value carries no image.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(realPath, options);
		Bitmap scaledPictureBitmap = BitmapFactory.decodeFile(realPath, options);
		int srcHeight = options.outHeight;
		int srcWidth = options.outWidth;
		float ratio = (float) srcWidth / srcHeight;
		// Images larger than 1920x1080 are bounded to that box with aspect ratio kept; 1.7777778
		// is 1920/1080. Example: 4000x3000 (ratio 1.33) gives a height of 1080 and a width of
		// 1080/3000*4000=1440.
		if (srcHeight > 1080.0f || srcWidth > 1920.0f) {
			targetReqHeight = 1080;
			if (ratio < 1.7777778f) {
				targetReqWidth = (int) (1080.0f / srcHeight * srcWidth);
			} else {
				targetReqWidth = 1920;
				if (ratio > 1.7777778f) {
					targetReqHeight = (int) (1920.0f / srcWidth * srcHeight);
				}
			}
		} else {
			targetReqWidth = srcWidth;
			targetReqHeight = srcHeight;
		}
		int inSampleSize = 1;
		// Takes the smaller rounded ratio; for 4000x3000 down to 1440x1080 both round to 3.
		if (srcHeight > targetReqHeight || srcWidth > targetReqWidth) {
			int heightRatio = Math.round((float) srcHeight / targetReqHeight);
			int widthRatio = Math.round((float) srcWidth / targetReqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		float totalPixels = srcWidth * srcHeight;
		float totalReqPixelsCap = targetReqWidth * targetReqHeight;
		// Raises the sample size until the decoded pixel count is at most twice the target's; in
		// the example 12,000,000/9 is about 1.33 million, under 2*1440*1080, so it stays 3.
		while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap * 2.0f) {
			inSampleSize++;
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		options.inTempStorage = new byte[16384];
		try {
			scaledPictureBitmap = BitmapFactory.decodeFile(realPath, options);
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		}
		Bitmap b;
		try {
			b = Bitmap.createBitmap(targetReqWidth, targetReqHeight, Bitmap.Config.ARGB_8888);
		} catch (OutOfMemoryError e2) {
			e2.printStackTrace();
			b = null;
		}
		// After the full decode, outWidth and outHeight hold the subsampled size (about 1333x1000
		// in the example), so these factors stretch the decoded image about the centre to fill
		// targetReqWidth by targetReqHeight.
		float scaleX = (float) targetReqWidth / options.outWidth;
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		float scaleY = (float) targetReqHeight / options.outHeight;
		float middleX = targetReqWidth / 2.0f;
		float middleY = targetReqHeight / 2.0f;
		Matrix scaleMatrix = new Matrix();
		scaleMatrix.setScale(scaleX, scaleY, middleX, middleY);
		Canvas canvas = new Canvas(b);
		canvas.setMatrix(scaleMatrix);
		canvas.drawBitmap(scaledPictureBitmap, middleX - (scaledPictureBitmap.getWidth() / 2), middleY - (scaledPictureBitmap.getHeight() / 2), paint);
		try {
			ExifInterface exif = new ExifInterface(realPath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			Matrix matrix = new Matrix();
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				matrix.postRotate(90.0f);
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				matrix.postRotate(180.0f);
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				matrix.postRotate(270.0f);
			}
			// Applies the EXIF rotation; at 90 or 270 degrees width and height swap.
			Bitmap rotatedb3 = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
			int width = 0;
			int newHeight = Application.videoHeight;
			// Fits into 720 by videoHeight: portrait takes the full height with proportional
			// width, landscape or square take width 720. Example: 1440x1080 becomes 720x540.
			if (rotatedb3.getWidth() < rotatedb3.getHeight()) {
				width = (rotatedb3.getWidth() * newHeight) / rotatedb3.getHeight();
			} else {
				width = 720;
				newHeight = (rotatedb3.getHeight() * 720) / rotatedb3.getWidth();
			}
			return Bitmap.createScaledBitmap(rotatedb3, width, newHeight, true);
		} catch (IOException e3) {
			e3.printStackTrace();
			return b;
		}
	}

	/**
	 * Creates the destination file if missing and streams the asset into it in 1 KB chunks,
	 * replacing any earlier content; failures are printed and otherwise ignored.
	 */
	public static void copyAsset(Context context, String filename, String strOutFileName) {
		AssetManager assetManager = context.getAssets();
		try {
			if (!new File(strOutFileName).exists()) {
				new File(strOutFileName).createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			InputStream myInput = assetManager.open(filename);
			FileOutputStream myOutput = new FileOutputStream(strOutFileName);
			byte[] buffer = new byte[1024];
			while (true) {
				int read = myInput.read(buffer);
				if (read == -1) {
					break;
				}
				myOutput.write(buffer, 0, read);
			}
			myInput.close();
			myOutput.flush();
			myOutput.close();
		} catch (Exception e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * An asset path whose listing is empty is treated as a file and copied under its last path
	 * segment. Directories recurse with the same dstPath, so all files land flat in dstPath.
	 * Example: srcPath "fonts" holding "a.ttf" copies to dstPath/a.ttf.
	 */
	public static void copyAssetFolder(Context context, String srcPath, String dstPath) {
		AssetManager assetManager = context.getAssets();
		File file = new File(dstPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		try {
			String[] strArr = assetManager.list(srcPath);
			if (strArr.length == 0) {
				if (srcPath.contains("/")) {
					String[] split = srcPath.split("/");
					copyAsset(context, srcPath, dstPath + "/" + split[split.length - 1]);
				} else {
					copyAsset(context, srcPath, dstPath + "/" + srcPath);
				}
			} else {
				for (String str2 : strArr) {
					copyAssetFolder(context, srcPath + "/" + str2, dstPath);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes children depth-first and stops at the first failure, returning false and leaving the
	 * rest in place; returns true only when the file itself is finally deleted.
	 */
	public static boolean deleteRecursively(File file) {
		String[] str;
		if (file.isDirectory() && (str = file.list()) != null) {
			for (String str2 : str) {
				if (!deleteRecursively(new File(file, str2))) {
					return false;
				}
			}
		}
		return file.delete();
	}

	/**
	 * Unlike deleteRecursively, ignores every delete result and keeps going, and returns quietly
	 * when the path does not exist.
	 */
	public static void deleteTree(File file) {
		if (!file.exists()) {
			return;
		}
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null && children.length > 0) {
				for (File child : children) {
					deleteTree(child);
				}
			}
			file.delete();
			return;
		}
		file.delete();
	}

	/**
	 * Loads every asset in the square or portrait subfolder chosen by Application.isSquare, in
	 * listing order; on an IO error the drawables loaded so far are returned.
	 */
	public static ArrayList loadAssetDrawables(Activity activity, String assetFolder) {
		ArrayList<Drawable> drawables = new ArrayList<>();
		try {
			if (Application.isSquare) {
				assetFolder = assetFolder + File.separator + "square";
			} else {
				assetFolder = assetFolder + File.separator + "portrait";
			}
			for (String imageName : activity.getAssets().list(assetFolder)) {
				InputStream ims = activity.getAssets().open(assetFolder + File.separator + imageName);
				Drawable drawable = Drawable.createFromStream(ims, null);
				drawables.add(drawable);
			}
			return drawables;
		} catch (IOException e) {
			e.printStackTrace();
			return drawables;
		}
	}

	/**
	 * Decodes and fits the image, then blurs it; the gc call follows the several full-size
	 * intermediate bitmaps these two calls allocate.
	 */
	public static Bitmap loadBlurredBitmap(String path) {
		Bitmap bitmap = decodeScaledBitmap(path);
		Bitmap blurred = fitAndBlur(bitmap);
		System.gc();
		return blurred;
	}

	/**
	 * Dismisses only the dialog last stored by showProgressDialog, and only while it is showing.
	 */
	public static void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * When no network is active or connecting, shows a dialog whose Ok button finishes
	 * callingActivity (DialogClickHandler kind 0) and returns false.
	 */
	public static boolean isNetworkAvailable(BaseActivity callingActivity) {
		ConnectivityManager conMgr = (ConnectivityManager) callingActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
			AlertDialogBuilder builder = new AlertDialogBuilder(callingActivity);
			builder.setTitle("No Internet Connection");
			AlertDialogParams params = builder.params;
			params.message = "You need to have Mobile Data or wifi to access this. Press ok to Exit";
			DialogClickHandler okHandler = new DialogClickHandler(0, callingActivity);
			params.positiveButtonText = "Ok";
			params.positiveButtonListener = okHandler;
			builder.create().show();
			return false;
		}
		// An active network other than wifi or mobile returns false without the dialog.
		NetworkInfo wifiNetwork = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobileNetwork = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		// Returns true only when wifi or mobile is connected or connecting.
		if ((mobileNetwork == null || !mobileNetwork.isConnectedOrConnecting()) && (wifiNetwork == null || !wifiNetwork.isConnectedOrConnecting())) {
			return false;
		}
		return true;
	}

	/**
	 * Captures the view, scales it to cover a 720-wide frame and saves it as a
	 * PNG in {@link #outputDir}. Returns the path of the written file.
	 */
	public static String captureViewToPng(View givenView) {
		// New params only apply at the next layout; the bitmap below uses the
		// current measured size, which must be non-zero.
		if (givenView.getParent() instanceof ConstraintLayout) {
			givenView.setLayoutParams(new ConstraintParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			if (givenView.getParent() instanceof RelativeLayout) {
				givenView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			} else {
				if (givenView.getParent() instanceof FrameLayout) {
					givenView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				}
			}
		}
		Bitmap bmp = Bitmap.createBitmap(givenView.getMeasuredWidth(), givenView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		givenView.draw(new Canvas(bmp));
		int fitH = Application.videoHeight;
		// Uses the same cover scaling as fitAndBlur: the capture fills 720 by videoHeight and is
		// cropped equally on the overflowing axis.
		float scale = Math.max(720.0f / bmp.getWidth(), (float) fitH / bmp.getHeight());
		float fittedW = bmp.getWidth() * scale;
		float fittedH = bmp.getHeight() * scale;
		float x = (720 - fittedW) / 2.0f;
		float y = (fitH - fittedH) / 2.0f;
		RectF targetRect = new RectF(x, y, fittedW + x, fittedH + y);
		Bitmap scaledWater = Bitmap.createBitmap(720, fitH, bmp.getConfig());
		new Canvas(scaledWater).drawBitmap(bmp, (Rect) null, targetRect, (Paint) null);
		File imagedir = new File(outputDir);
		// mkdir creates only the last directory level, so the parent of outputDir must already
		// exist.
		if (!imagedir.exists()) {
			imagedir.mkdir();
		}
		// File named by the current time in milliseconds. The path is returned even if the file
		// could not be written.
		String imagePath = outputDir + File.separator + System.currentTimeMillis() + ".png";
		try (FileOutputStream out = new FileOutputStream(imagePath)) {
			scaledWater.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return imagePath;
	}

	/**
	 * Creates a new non-cancelable dialog with a transparent background on each call and stores it
	 * in progressDialog; exceptions while showing it are printed and swallowed.
	 */
	public static void showProgressDialog(Activity mContext) {
		try {
			progressDialog = new Dialog(mContext, R.style.DialogSlideAnim);
			progressDialog.setContentView(R.layout.iscrop_progress_layout);
			progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showLoading(Activity mContext) { showProgressDialog(mContext); }

	public static void hideLoading() { dismissProgressDialog(); }

	/**
	 * Draws the bitmap over white, so transparent parts do not turn black when saved as JPEG.
	 */
	public static Bitmap convertBitmap(Bitmap bitmap) {
		Bitmap converted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(converted);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bitmap, 0, 0, (Paint) null);
		return converted;
	}

}
