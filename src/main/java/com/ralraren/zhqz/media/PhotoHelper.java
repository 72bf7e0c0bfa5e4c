/*
 * Gathers the photo workflow around a folder named zhqz on external storage. It starts the camera,
 * which writes to a fixed file, or the gallery, then launches the system crop activity and
 * resolves picked URIs to file paths. It also decodes large images downsampled, saves bitmaps into
 * that folder and triggers a media scan. Results come back to the calling activity's
 * onActivityResult under request codes 10101 (camera), 10102 (gallery) and 10103 (crop). Every
 * method is static and keeps no state.
 */
package com.ralraren.zhqz.media;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.ralraren.zhqz.R;

import java.io.File;

public final class PhotoHelper {

	/**
	 * 对图片进行压缩大小
	 * 
	 * @return 采样率
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options) {
		// The square root of area over four million is the linear shrink that brings the pixel
		// count near 2000x2000; for example, 4000x3000 gives sqrt(3) ≈ 1.73.
		double sampleSize = Math.sqrt((double) options.outWidth * options.outHeight / (2000 * 2000));
		int roundedSize = (int) Math.ceil(sampleSize);// 向上取整
		// Factors up to 8 round up to a power of two (1.73 → 2, 3 → 4, 5 → 8), and images already
		// under the target keep 1. Larger factors round up to a multiple of 8, so 10 becomes 16.
		if (roundedSize <= 8) {
			roundedSize = 1; // 若当前roundedSize值小于等于8，则设置其默认为1
			while (roundedSize < (int) Math.ceil(sampleSize)) {
				roundedSize <<= 1; // 若roundedSize小于当前值，则递增之，即翻倍之
			}
		} else {
			roundedSize = (roundedSize + 7) / 8 * 8;
		}
		return roundedSize;
	}

	/**
	 * Fixed camera output file zhqz/zhqz.jpg; parent folders are created first so the path exists
	 * before the camera app writes to it.
	 */
	public static File getPhotoFile() {
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "zhqz" + File.separator + "zhqz.jpg");
		file.getParentFile().mkdirs();
		return file;
	}

	/**
	 * Uses the same folder as getPhotoFile, but mkdir needs the storage root to exist. The
	 * returned file itself is not created.
	 */
	public static File getAppFile(String filename) {
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "zhqz");
		if (!file.exists()) {
			file.mkdir();
		}
		return new File(file.getAbsolutePath(), filename);
	}

	public static String getPathFromUri(Uri uri, ContentResolver cr) {
		String path = null;
		if (uri != null) {
			String uriStr = uri.toString();
			if (uriStr.startsWith("file")) {
				path = uriStr.substring(7, uriStr.length());
			} else {
				Cursor cursor = cr.query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
				if (cursor != null) {
					try {
						if (cursor.moveToFirst()) {
							path = cursor.getString(0);
						}
					} finally {
						cursor.close();
					}
				}
			}
		}
		return path;
	}

	public static void showPickDialog(Activity activity) {
		// Both picker actions need mounted external storage, so without it only a toast is shown.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			DialogUtils.showListDialog(activity, activity.getString(R.string.h_change_photo), activity.getResources().getStringArray(
					R.array.photo_picker_choice), new PickerClickListener(activity));
		} else {
			Toast.makeText(activity, R.string.h_no_sdcard, Toast.LENGTH_SHORT).show();
		}
	}

	public static void cropImage(Activity activity, Uri uri) {
		// Asks the system crop activity for a square 150x150 crop, returned as bitmap data in the
		// result intent rather than as a file.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1); // 裁剪框比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);// 输出图片大小
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);

		activity.startActivityForResult(intent, 10103);
	}

	public static void scanMediaFile(Activity activity, String filename) {
		// From API 19 a single file is scanned and completion is reported through
		// ScanCompletedListener. Older versions broadcast a media-mounted intent for the whole
		// zhqz folder, which gives no completion callback.
		if (Build.VERSION.SDK_INT >= 19) {
			File file = PhotoHelper.getAppFile(filename);
			MediaScannerConnection.scanFile(activity, new String[] { file.getAbsolutePath() }, null, new ScanCompletedListener());
		} else {
			File parentFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "zhqz");
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + parentFolder.getAbsolutePath())));
		}
	}

	public static void saveBitmapAsPhoto(Bitmap bitmap) {
		// Targets the same zhqz.jpg path as getPhotoFile, and the save result is dropped.
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "zhqz");
		BitmapUtils.saveBitmap(bitmap, file.getAbsolutePath(), "zhqz.jpg");
	}

	public static boolean saveBitmapToAppDir(Bitmap bitmap, String filename) {
		boolean result = false;
		// Returns false without writing when external storage is not mounted; otherwise it reports
		// BitmapUtils.saveBitmap's result.
		if (BitmapUtils.isExternalStorageMounted()) {
			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "zhqz");
			if (!file.exists()) {
				file.mkdir();
			}
			result = BitmapUtils.saveBitmap(bitmap, file.getAbsolutePath(), filename);
		}
		return result;
	}

	public static final Bitmap decodeSampledBitmap(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first pass decodes only the bounds, filling outWidth and outHeight without a bitmap,
		// which calculateInSampleSize needs before the real decode.
		opts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
		opts.inSampleSize = calculateInSampleSize(opts);
		opts.inJustDecodeBounds = false;
		try {
			bitmap = BitmapFactory.decodeFile(path, opts);
		} catch (OutOfMemoryError e) {
		}
		return bitmap;
	}

	public static void startCamera(Activity activity) {
		Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT points the capture at getPhotoFile, so the full image lands in that file
		// rather than in the result intent.
		camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getPhotoFile()));
		activity.startActivityForResult(camera, 10101);
	}

	public static void startGallery(Activity activity) {
		Intent galery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(galery, 10102);
	}

}
