/*
 * Tests of the identity verification screen, where a chooser dialog fills the front and back ID
 * pictures from the album or the camera. Results are fed back through Robolectric as activity
 * results. Submitting sends the name, ID number and both pictures, and UcCreditInfoActivity then
 * shows them. A missing name, number, front or back is refused in that order, and no save request
 * is sent.
 */
package com.raltedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.raltedex.dialog.OpenCameraDialog;
import com.raltedex.p2p.R;

public class UcCreditTest extends AccountSecurityTestBase
{
	/** Taps a side, picks "album" in the chooser and returns a picture file as the album's result. */
	private static void pickFromAlbum(Activity activity, int sideId) throws Exception
	{
		// Tapping a side must show an OpenCameraDialog; its album button starts an activity for
		// result with REQUEST_CODE_SELECT_PHOTO.
		activity.findViewById(sideId).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof OpenCameraDialog && dialog.isShowing());
		dialog.findViewById(R.id.btn_album).performClick();
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(OpenCameraDialog.REQUEST_CODE_SELECT_PHOTO, request.requestCode);
		// A real 8×8 PNG is written to the cache so the activity can read the returned file URI.
		// nanoTime keeps each call's file name distinct.
		File file = new File(activity.getCacheDir(), "album_" + System.nanoTime() + ".png");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// Delivers RESULT_OK with the file URI to the activity as the album's answer to the
		// recorded request.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	private static boolean hasPicture(Activity activity, int id)
	{
		// A side counts as chosen once its image view holds a drawable.
		return ((ImageView) activity.findViewById(id)).getDrawable() != null;
	}

	@Test
	public void uploadFrontAndBackThenSeeThem() throws Exception
	{
		loginDemo();
		UcCreditActivity activity = start(UcCreditActivity.class);
		type(activity, R.id.et_identify_name, "李四");
		type(activity, R.id.et_identify_number, "11010519491231002X");

		// The front is chosen through its text view, the back below through its image view; both
		// open the chooser.
		pickFromAlbum(activity, R.id.tv_identify_positive_image);
		assertTrue(hasPicture(activity, R.id.iv_identify_positive_image));
		// The chooser closes once a picture is chosen.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		activity.findViewById(R.id.iv_identify_nagative_image).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_takephoto).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// The camera answer carries the bitmap itself under the "data" extra, as an
		// ACTION_IMAGE_CAPTURE result without an output file does.
		Intent shot = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, shot);
		assertTrue(hasPicture(activity, R.id.iv_identify_nagative_image));

		activity.findViewById(R.id.btn_submit).performClick();
		waitFor(() -> activity.isFinishing());
		Map<String, String> request = lastRequest("uc_credit_save");
		assertEquals("李四", request.get("real_name"));
		assertEquals("11010519491231002X", request.get("idno"));
		// With both sides set, the request records "2" under file[].
		assertEquals("2", request.get("file[]"));

		// A fresh info screen loads what was just saved and fills name, number and both pictures.
		UcCreditInfoActivity info = start(UcCreditInfoActivity.class);
		waitFor(() -> text(info, R.id.et_identify_name).equals("李四"));
		assertEquals("11010519491231002X", text(info, R.id.et_identify_number));
		assertNotNull(((ImageView) info.findViewById(R.id.iv_identify_positive_image)).getDrawable());
		assertNotNull(((ImageView) info.findViewById(R.id.iv_identify_nagative_image)).getDrawable());
		assertTrue(texts(info).contains("认证信息"));
	}

	@Test
	public void refusesMissingFieldsAndSides() throws Exception
	{
		loginDemo();
		UcCreditActivity activity = start(UcCreditActivity.class);
		// Counted first so that the final check shows every refusal happened without a save
		// request.
		int sent = requestCount("uc_credit_save");
		// Checks come in order: name, then ID number, then front, then back.
		assertEquals("亲！请输入您的真实姓名！", clickForToast(activity, R.id.btn_submit));
		type(activity, R.id.et_identify_name, "李四");
		assertEquals("亲！请输入您的真实身份证号码！", clickForToast(activity, R.id.btn_submit));
		type(activity, R.id.et_identify_number, "11010519491231002X");
		assertEquals("亲！选择您的身份证正面！", clickForToast(activity, R.id.btn_submit));

		// front chooser cancelled, then a back picture: it is the back only
		activity.findViewById(R.id.iv_identify_positive_image).performClick();
		// Cancelling the front chooser leaves the front empty, so a back picture alone still fails
		// on the front.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
		pickFromAlbum(activity, R.id.iv_identify_nagative_image);
		assertTrue(hasPicture(activity, R.id.iv_identify_nagative_image));
		assertNull(((ImageView) activity.findViewById(R.id.iv_identify_positive_image)).getDrawable());
		assertEquals("亲！选择您的身份证正面！", clickForToast(activity, R.id.btn_submit));

		// A new screen starts with no back picture, so a front alone fails on the back.
		activity = start(UcCreditActivity.class);
		type(activity, R.id.et_identify_name, "李四");
		type(activity, R.id.et_identify_number, "11010519491231002X");
		pickFromAlbum(activity, R.id.iv_identify_positive_image);
		assertEquals("亲！选择您的身份证背面！", clickForToast(activity, R.id.btn_submit));
		assertEquals(sent, requestCount("uc_credit_save"));
	}
}
