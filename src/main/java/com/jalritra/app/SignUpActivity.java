/*
 * Runs the sign-up screen: it checks the form, lets the user choose a profile photo and posts a
 * registration request. Tapping the photo goes through runtime permission checks on API 23 and
 * above, then a camera-or-gallery dialog, an image picker, compression and a square crop, and the
 * cropped file is then uploaded. The upload reply stores the server's image name in
 * profile_picture, which registeruser later puts into the JSON body. Both requests go through
 * webServiceApi, and their replies come back to OnSuccess, OnFailure or onError, told apart by the
 * call name string given when each request was sent.
 */
package com.jalritra.app;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.ui.CompressImage;
import com.jalritra.app.utils.PickerUtils;
import com.jalritra.app.utils.Utils;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.loopj.android.http.RequestParams;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.entity.mime.HttpMultipartMode;
import cz.msebera.android.httpclient.entity.mime.MultipartEntityBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpActivity extends AbsGenericActivity implements ImagePickerCallback ,WebServiceCallBack {

    ////////butter klinf//////

    @Bind(R.id.backbutton) ImageButton backbutton;

    @Bind(R.id.toplayout) RelativeLayout toplayout;

    @Bind(R.id.nameEt) EditText nameEt;

    @Bind(R.id.emailEt) EditText emailEt;

    @Bind(R.id.passwordEt) EditText passwordEt;

    @Bind(R.id.confirmpasswordEt) EditText confirmpasswordEt;

    @Bind(R.id.signupBtn) TextView signupBtn;

    @Bind(R.id.profileimage) ImageView profileimage;

    /**
     * Created in onCreate with this activity as both context and callback, and used for both the
     * image upload and the registration post.
     */
    WebServiceApi webServiceApi;
    /**
     * Set by registeruser from the JSON body and passed to PostJSONMethodNew.
     */
    StringEntity entity = null;

    /**
     * Holds the message of the first check that failed in verifyinput, and is read only after
     * verifyinput returns false.
     */
    String errormsg = "";
    /**
     * Set only by a successful upload reply in OnSuccess and read by registeruser, so registration
     * sends whatever value this holds at the moment it is built.
     */
    String profile_picture = "";

    Context context;

    @OnClick( R.id.backbutton) public void BackClicked(View view) {
        finish();
    }

    /**
     * If any check fails, errormsg is shown in a dialog and nothing is sent; otherwise the
     * registration request goes out.
     */
    @OnClick( R.id.signupBtn) public void RegisterUserClicked(View view) {
       if(!verifyinput())
       {
           ApplicationUtils.popDialog(this, getResources().getString(R.string.alert), errormsg);
       }
       else
       {
           registeruser();
       }

    }

    /**
     * Posts the file at mFileTemp under the key image_url. If the file cannot be opened, the
     * exception is only printed and the request is still sent without it.
     */
    private void uploadProfilePic() {
        RequestParams params = new RequestParams();
        try {
            params.put("image_url",new File(mFileTemp.getPath()));

        } catch(FileNotFoundException e) {
            e.printStackTrace();
        }

        // OnSuccess matches the call name User_upload_user_image to read the stored image name
        // from the reply.
        webServiceApi.PostImageMethod(this, "User_upload_user_image", "User/upload_user_image", params, true);
    }

    public void registeruser()
    {
        // With no connection a message is shown and no request is built or sent.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.ShowMassage(this, getResources().getString(R.string.error_internet));
        } else {

            MultipartEntityBuilder.create().setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            JSONObject jsonPostMassage = new JSONObject();
            try {

                // Only the output of encryptPassword goes into the body; the typed password text
                // is not put in the JSON.
                String Encryptpassword=com.jalritra.app.WebTasks.SecurityManager.getInstance().encryptPassword(passwordEt.getText().toString());

                // Holds the image name from the upload reply, or its starting value if no upload
                // has succeeded yet.
                jsonPostMassage.put("profile_image", profile_picture);
                jsonPostMassage.put("email", emailEt.getText().toString().trim());
                jsonPostMassage.put("password", Encryptpassword);
                jsonPostMassage.put("address", ApplicationUtils.getInstance().getCountryName(this));
                jsonPostMassage.put("latitude", "0.0");
                jsonPostMassage.put("longitude", "0.0");
                jsonPostMassage.put("country_code", ApplicationUtils.getInstance().getCountryCode(this));
                jsonPostMassage.put("country_offset", ApplicationUtils.getInstance().getTimeZoneOFfset());
                jsonPostMassage.put("full_name", nameEt.getText().toString().trim());
                jsonPostMassage.put("app_version", ApplicationUtils.version);
                jsonPostMassage.put("device_id", ApplicationUtils.android_id);
                jsonPostMassage.put("device_type", ApplicationUtils.device_type);
                jsonPostMassage.put("enviroment", ApplicationUtils.enviroment);
                jsonPostMassage.put("app_language", ApplicationUtils.app_language);
                jsonPostMassage.put("device_version",  ApplicationUtils.device_version+"");
                jsonPostMassage.put("device_token", ApplicationUtils.getGCMId());
                jsonPostMassage.put("tm", ApplicationUtils.getInstance().getcurrentgmttimestamp()+"");
                jsonPostMassage.put("is_debug", 1);
                jsonPostMassage.put("device_name", android.os.Build.MODEL);

                entity = new StringEntity(jsonPostMassage.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            ApplicationUtils.getApiParameters(jsonPostMassage);
            // The call name User_user_register is what OnSuccess matches to handle the reply, and
            // the JSON text is passed along with the entity.
            webServiceApi.PostJSONMethodNew(this, "User_user_register", "User/user_register", entity, true,jsonPostMassage.toString());
        }
    }


    /**
     * Runs the checks in a fixed order and stops at the first failure, storing its message in
     * errormsg and returning false. Name and email emptiness come before the email format check.
     * The password must contain no spaces, must match the confirmation exactly (case-sensitive)
     * and must be longer than four characters. Last, a photo must have been picked, meaning
     * onImagesChosen has set mFileTemp.
     */
    private Boolean verifyinput() {

        Boolean valid = true;

        if(nameEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_name);
            return false;
        }
        else if(emailEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_email);
            return false;
        }
        else if(!ApplicationUtils.isEmailValid(emailEt.getText().toString())) {
            errormsg = getResources().getString(R.string.error_please_enter_email_invalid);
            return false;
        }
        else if(passwordEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_password);
            return false;
        }

        else if(passwordEt.getText().toString().contains(" ")) {
            errormsg = getResources().getString(R.string.error_password_space);
            return false;
        }
        else if(confirmpasswordEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_confirm_password);
            return false;
        }
        else if(!confirmpasswordEt.getText().toString().equals(passwordEt.getText().toString())) {
            errormsg = getResources().getString(R.string.error_password_not_matched);
            return false;
        }

        else if(confirmpasswordEt.getText().toString().length()<=4) {

            errormsg = getResources().getString(R.string.error_password_short);
            return false;
        }

        else if(mFileTemp == null) {
            errormsg = getResources().getString(R.string.error_please_select_profile_pic);
            return false;
        }

        return valid;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to run before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_signup);
        // Binding needs the views created by setContentView to exist, so it runs after it.
        ButterKnife.bind(this);

        webServiceApi=new WebServiceApi(this,this);
        context=this;

    }

    /**
     * Below API 23 permissions are granted at install time, so the dialog opens directly; on newer
     * versions the camera and storage permissions are checked first.
     */
    @OnClick(R.id.profileimage) public void ClickOnProfileImage() {

        if (Build.VERSION.SDK_INT < 23) {
            ShowImageCaptureDialogue();
        } else {
            checkCameraPermission();
        }

    }


    private void ShowImageCaptureDialogue() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The tapped index follows the item order of R.array.pictureselect: 0 opens the camera and
        // 1 the gallery, and any other index does nothing.
        builder.setTitle("complete action using..").setItems(R.array.pictureselect, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                if (which == 0) {
                    takePicture();
                } else if (which == 1) {
                    pickImageSingle();
                }

            }
        });
        builder.create().show();

    }

    ImagePicker imagePicker;
    CameraImagePicker cameraPicker;
    private String pickerPath;

    /**
     * Starts the gallery picker. The result comes back through onActivityResult, which submits the
     * data to this picker, and the picker then calls onImagesChosen.
     */
    public void pickImageSingle() {
        imagePicker = new ImagePicker(this);
        imagePicker.setRequestId(1234);
        imagePicker.shouldGenerateMetadata(true);
        imagePicker.shouldGenerateThumbnails(true);
        imagePicker.setImagePickerCallback(this);
        imagePicker.setCacheLocation(PickerUtils.getSavedCacheLocation(this));
        imagePicker.pickImage();
    }

    public void takePicture() {
        cameraPicker = new CameraImagePicker(this);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // pickImage returns the path where the photo will be saved. It is kept so that
        // onActivityResult can rebuild a camera picker from it when cameraPicker is null.
        pickerPath = cameraPicker.pickImage();
    }


    //==============IMAGE PICKER CALLBACKS=================//

    @Override
    public void onImagesChosen(List<ChosenImage> images) {
        // Only the first chosen image is used, and both pickerPath and mFileTemp are pointed at
        // its original file.
        pickerPath = images.get(0).getOriginalPath();

        mFileTemp = new File(pickerPath);

        try {
            // A compression failure is only printed, and cropping still goes ahead with the file
            // as it is.
            new CompressImage(this).compressImage(mFileTemp.getAbsolutePath());

        } catch (IOException e) {
            e.printStackTrace();
        }

        //******** Cropping the selected image

        beginCrop(mFileTemp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored, including cancelled picks and crops.
        if (resultCode == RESULT_OK) {
            if (requestCode == com.kbeanie.multipicker.api.Picker.PICK_IMAGE_DEVICE) {
                // If no picker exists yet, a new one with this activity as callback is built
                // before the data is submitted.
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(this);
                    imagePicker.setImagePickerCallback(this);
                }
                imagePicker.submit(data);
            } else if (requestCode == com.kbeanie.multipicker.api.Picker.PICK_IMAGE_CAMERA) {

                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                    // reinitialize gives the new picker the output path recorded by takePicture so
                    // it can find the captured photo.
                    cameraPicker.reinitialize(pickerPath);
                }
                cameraPicker.submit(data);
            } else if (requestCode == Crop.REQUEST_CROP) {
                handleCrop(resultCode, data);
            }
        }
    }

    /**
     * On success the cropped file at mFileTemp is shown in profileimage and then uploaded. On a
     * crop error the library's error message is shown as a toast.
     */
    private void handleCrop(int resultCode, Intent result) {

        if (resultCode == RESULT_OK) {

            Drawable resIcon = getResources().getDrawable( R.drawable.ic_defualt_add_profile);
            // The image is resized to the default icon's intrinsic size so it fills the same space
            // as the placeholder. The file path is turned into a file URI for Picasso.
            Picasso.with(this).load("file:///"+mFileTemp.getPath()).resize(resIcon.getIntrinsicWidth(), resIcon.getIntrinsicHeight()).placeholder( R.drawable.ic_defualt_add_profile).into(profileimage);

            uploadProfilePic();


        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /*
    * Copies all bytes from the input stream to the output stream
    * */

    public static void copyStream(InputStream input, OutputStream output) throws IOException {

        // Reads up to 1024 bytes per pass until read returns -1 and writes only the bytes actually
        // read, so a 2500-byte stream is copied as 1024, 1024 and 452. Neither stream is closed
        // here.
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * The crop writes its output to the same URI it reads from, so the cropped result replaces the
     * file mFileTemp points to. withAspect(1, 1) forces a square crop.
     */
    private void beginCrop(File f) {
        Uri source = Uri.fromFile(f);
        new Crop(source).output(source).withAspect(1, 1).start(this);
    }

    /**
     * onRequestPermissionsResult tells the camera and storage permission replies apart by these
     * request codes.
     */
    private static final int REQUEST_CODE_CAMERA = 123;
    private static final int REQUEST_CODE_GALLERY = 100;
    private static final int REQUEST_CODE_MAP = 500;
    /**
     * Set in onImagesChosen to the picked file. verifyinput requires it, and the crop, the preview
     * and the upload all read it.
     */
    File mFileTemp;

    /**
     * Camera permission is checked first, then storage. When the camera rationale is due, a toast
     * is shown and the permission is requested again. When the storage rationale is due, only a
     * toast is shown and nothing is requested, so the user has to tap again.
     */
    private void checkCameraPermission() {

            if (ActivityCompat.checkSelfPermission(this, CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, CAMERA)) {
                    Toast.makeText(this, "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(this, new String[]{CAMERA}, REQUEST_CODE_CAMERA);

                } else {
                    ActivityCompat.requestPermissions(this, new String[]{CAMERA}, REQUEST_CODE_CAMERA);
                }

            } else {

                if (ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(this, "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();

                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_GALLERY);

                    }
                } else {
                    ShowImageCaptureDialogue();
                }


            }
    }

    /**
     * Checks only the storage permission and is used right after the camera permission is granted.
     * When the rationale is due, a toast is shown and no request is made.
     */
    private void checkGalleryPermission() {

            if (ActivityCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();

                } else {
                    ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_GALLERY);

                }
            } else {
                ShowImageCaptureDialogue();
            }

    }


    /**
     * Each request asks for one permission, so exactly one result is expected, and an empty array,
     * as when the request is interrupted, falls through to the toast. A camera grant moves on to
     * the storage check, and a storage grant opens the picture dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CODE_CAMERA) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkGalleryPermission();

            } else {
                Toast.makeText(this, "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_GALLERY) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ShowImageCaptureDialogue();

            } else {
                Toast.makeText(this, "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();
            }
        }

    }



    @Override
    public void OnSuccess(String jsonResult, String reuestCallName) {

        // Replies are told apart by the call names passed in uploadProfilePic and registeruser,
        // and any other name is ignored.
        if (reuestCallName.equalsIgnoreCase("User_upload_user_image")) {


            JSONObject jResults = null;
            try {

                jResults = new JSONObject(jsonResult);

                // Only a reply whose status is true updates profile_picture. A false status or
                // malformed JSON leaves the previous value in place.
                if(jResults.getBoolean("status")) {

                    JSONObject jsonobj=jResults.getJSONObject("data");
                    profile_picture=jsonobj.getString("image_name");

                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }

        else if (reuestCallName.equalsIgnoreCase("User_user_register")) {

            JSONObject jResults = null;
            try {
                jResults = new JSONObject(jsonResult);

                if(jResults.getBoolean("status")) {
                    // When status is true, the country code is saved and the server message is
                    // shown through popDialogwithfinish. When it is false, the message is shown in
                    // a plain dialog.
                    ApplicationUtils.setcountrycode(ApplicationUtils.getInstance().getCountryCode(this));
                    ApplicationUtils.popDialogwithfinish(context, getResources().getString(R.string.app_name),  jResults.getString("message"));
                } else {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.app_name),  jResults.getString("message"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void OnFailure(String jsonResult, String reuestCallName) {

    }

    /**
     * Expects a JSON body with a message field and shows that message. If the body is not valid
     * JSON, the error is only printed and nothing is shown.
     */
    @Override
    public void OnFailure(String jsonResult) {

        JSONObject jsonObject;
        try {

            jsonObject = new JSONObject(jsonResult);
            ApplicationUtils.popDialog(context, getResources().getString(R.string.alert),  jsonObject.getString("message"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(String message) {

        // The message passed in is not shown; a fixed text is used instead.
        ApplicationUtils.popDialog(this,"Error","Something went wrong. Please try again");

    }
}
