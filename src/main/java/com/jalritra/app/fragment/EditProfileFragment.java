/*
 * Runs the screen where the signed-in user edits their profile. It has two tabs: one for name,
 * email and picture, and one for the password. The fields start from values stored in
 * ApplicationUtils. Each change goes to the server through WebServiceApi, and every reply comes
 * back to OnSuccess tagged with the key string that was passed in with the request. A new picture
 * goes through a permission check, a camera-or-gallery chooser, compression, a square crop and an
 * upload. The uploaded image name is held in profile_picture until the next profile update sends
 * it. An email change needs a server token to be confirmed in a dialog, and only then does it
 * trigger a profile update.
 */
package com.jalritra.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.GetCountry;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.SecurityManager;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.WebTasks.WebServiceCallBack;
import com.jalritra.app.dialog.TokenDialog;
import com.jalritra.app.dialog.TokenListener;
import com.jalritra.app.dialog.UpdateEmailDialog;
import com.jalritra.app.dialog.UpdateEmailListener;
import com.jalritra.app.ui.CompressImage;
import com.jalritra.app.utils.PickerUtils;
import com.jalritra.app.utils.Utils;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.loopj.android.http.RequestParams;
import com.soundcloud.android.crop.Crop;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EditProfileFragment extends Fragment implements ImagePickerCallback, WebServiceCallBack {

    @Bind(R.id.confirmpasswordEt)
    EditText confirmpasswordEt;
    @Bind(R.id.newPasswordEt)
    EditText newPasswordEt;
    @Bind(R.id.currentPasswordEt)
    EditText currentPasswordEt;
    @Bind(R.id.emailEt)
    TextView emailEt;
    @Bind(R.id.nameEt)
    EditText nameEt;
    @Bind(R.id.profileTx)
    TextView profileTx;
    @Bind(R.id.passwordTx)
    TextView passwordTx;
    @Bind(R.id.profileLayout)
    LinearLayout profileLayout;
    @Bind(R.id.passwordLayout)
    LinearLayout passwordLayout;
    @Bind(R.id.caption)
    TextView caption;
    @Bind(R.id.editEmail)
    ImageView editEmail;
    @Bind(R.id.editLocation)
    ImageView editLocation;
    @Bind(R.id.editName)
    ImageView editName;
    @Bind(R.id.PictureLayout)
    RelativeLayout PictureLayout;
    @Bind(R.id.profileimage)
    ImageView profileimage;
    @Bind(R.id.backbutton)
    ImageButton backbutton;
    @Bind(R.id.updatePasswordBtn)
    TextView updatePasswordBtn;
    @Bind(R.id.updateProfileBtn)
    TextView updateProfileBtn;
    /**
     * Shared request body. updatePassword, updateProfile and requestToken each overwrite it just
     * before handing it to WebServiceApi, so it only ever holds the most recently built request.
     */
    StringEntity entity;
    Context context;
    /**
     * Set by verifyProfileUpdate and verifyPasswordUpdate only when a check fails. onClick reads
     * it only after one of them has returned false.
     */
    String errormsg;
    ImagePicker imagePicker;
    CameraImagePicker cameraPicker;
    private static final int REQUEST_CODE_CAMERA = 123;
    private static final int REQUEST_CODE_GALLERY = 100;
    private static final int REQUEST_CODE_MAP = 500;
    /**
     * Image file picked or captured. Compression and cropping work on this path, and
     * uploadProfilePic later sends the resulting file.
     */
    File mFileTemp;
    /**
     * Path returned by the camera picker. onActivityResult uses it to rebuild a camera picker when
     * the field has been lost before the result arrives.
     */
    private String pickerPath = "";
    WebServiceApi webServiceApi;
    /**
     * Email held between the change_email request and token confirmation, then written into
     * emailEt by vTokenVerified.
     */
    private String newEmail = "";
    /**
     * Encrypted new password, saved to ApplicationUtils only once the server reports success for
     * User_change_password.
     */
    private String newPassword = "";
    /**
     * Server-side image name from a successful upload. It stays empty until then, and
     * updateProfile sends profile_image only when it is non-empty.
     */
    String profile_picture = "";

    public EditProfileFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Binding must come before setLayoutData, which writes into the bound views.
        ButterKnife.bind(this, view);

        setLayoutData();

        return view;
    }

    private void setLayoutData() {
        // The password variation masks typed characters. Resetting the typeface afterwards keeps
        // these fields in the default font rather than the one the password input type switches
        // to.
        currentPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        currentPasswordEt.setTypeface(Typeface.DEFAULT);
        newPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPasswordEt.setTypeface(Typeface.DEFAULT);
        confirmpasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        confirmpasswordEt.setTypeface(Typeface.DEFAULT);

        // Name and email are filled from the locally stored profile, not fetched from the server.
        nameEt.setText(ApplicationUtils.getfullname());
        emailEt.setText(ApplicationUtils.getemailid());

        // An empty stored picture URL leaves whatever image the layout already shows in
        // profileimage.
        if (!ApplicationUtils.getprofilepic().equalsIgnoreCase("")) {
            Picasso.with(getActivity()).load(ApplicationUtils.getprofilepic()).into(profileimage);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retaining the instance keeps the fragment and its fields, such as mFileTemp and
        // pickerPath, across configuration changes while the picker and crop activities are open.
        setRetainInstance(true);
        // context and webServiceApi are first set here, so click handling and web calls depend on
        // onActivityCreated having run.
        context = getActivity();
        webServiceApi = new WebServiceApi(this, getActivity());
        nameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's Done action the name field loses focus and hides its cursor.
                // Returning false still lets the default editor action run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    nameEt.clearFocus();
                    nameEt.setCursorVisible(false);
                }
                return false;
            }
        });

        nameEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the name field brings the cursor back. Returning false leaves the touch
                // to the EditText so normal editing still works.
                nameEt.setCursorVisible(true);
                return false;
            }
        });

        // Any login type other than "normal" (compared ignoring case) hides the email edit icon
        // and its caption.
        if (!ApplicationUtils.getlogintype().equalsIgnoreCase("normal")) {
            editEmail.setVisibility(View.GONE);
            caption.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.passwordTx, R.id.profileTx, R.id.backbutton, R.id.editLocation, R.id.editEmail, R.id.editName, R.id.PictureLayout, R.id.updateProfileBtn, R.id.updatePasswordBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.updateProfileBtn:

                // The profile request is sent only after validation passes and the country lookup
                // calls back; the country name it returns becomes the address field.
                if (!verifyProfileUpdate()) {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), errormsg);
                } else {
                    ApplicationUtils.getInstance().getActualCountryName(getActivity(), new GetCountry() {
                        @Override
                        public void setCountry(String mCountry) {
                            updateProfile(mCountry);
                        }
                    });
                }
                break;
            case R.id.updatePasswordBtn:
                // On success, verifyPasswordUpdate has already checked the current password
                // against the stored one, so updatePassword does no local checks of its own.
                if (!verifyPasswordUpdate()) {
                    ApplicationUtils.popDialog(context, getResources().getString(R.string.alert), errormsg);
                } else {
                    updatePassword();
                }
                break;
            case R.id.PictureLayout:
                // Picture changes are allowed only for "normal" logins. Below API 23 permissions
                // are granted at install, so the chooser opens directly; from 23 on, runtime
                // permissions are checked first.
                if (ApplicationUtils.getlogintype().equalsIgnoreCase("normal")) {
                    if (Build.VERSION.SDK_INT < 23) {
                        ShowImageCaptureDialogue();
                    } else {
                        checkCameraPermission();
                    }

                }
                break;
            case R.id.editName:
                // The pencil icon is hidden while editing. The cursor moves to the end of the
                // existing text and the soft keyboard is requested for the name field.
                editName.setVisibility(View.GONE);
                nameEt.setEnabled(true);
                nameEt.setCursorVisible(true);
                nameEt.requestFocus();
                nameEt.setSelection(nameEt.getText().toString().length());
                InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                im.showSoftInput(nameEt, InputMethodManager.SHOW_IMPLICIT);
                break;
            case R.id.editEmail:
                // For normal logins the new address goes through UpdateEmailDialog and then
                // requestToken. Other login types get the social-login error instead.
                if (ApplicationUtils.getlogintype().equalsIgnoreCase("normal")) {
                    emailEt.setEnabled(true);
                    UpdateEmailDialog emailDialog = new UpdateEmailDialog(context, new UpdateEmailListener() {
                        @Override
                        public void OnEmailConfirm(String email) {
                            requestToken(email);
                        }
                    });
                    emailDialog.show();
                } else {
                    ApplicationUtils.popDialog(context, getString(R.string.alert), getString(R.string.err_social_email));
                }


                break;
            case R.id.editLocation:

                break;
            case R.id.backbutton:
                ((MainActivity) context).removefragment();
                break;
            case R.id.profileTx:
                // The two tab handlers mirror each other: the chosen tab gets the selected
                // background, the other is cleared, and only the matching layout stays visible.
                passwordTx.setBackgroundColor(Color.TRANSPARENT);
                profileTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                profileLayout.setVisibility(View.VISIBLE);
                passwordLayout.setVisibility(View.GONE);
                break;
            case R.id.passwordTx:
                // Only normal logins can open the password tab. Others get the social-password
                // error and the profile tab stays shown.
                if (ApplicationUtils.getlogintype().equalsIgnoreCase("normal")) {
                    profileTx.setBackgroundColor(Color.TRANSPARENT);
                    passwordTx.setBackgroundResource(R.drawable.shape_tab_bg_selected);
                    profileLayout.setVisibility(View.GONE);
                    passwordLayout.setVisibility(View.VISIBLE);

                } else
                    ApplicationUtils.popDialog(context, getString(R.string.alert), getString(R.string.err_social_password));
                break;
        }
    }

    private void updatePassword() {
        // Without connectivity the user sees an alert and no request is built.
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.popDialog(context,
                    getResources().getString(R.string.alert), getResources().getString(R.string.error_internet)
            );
            return;

        }
        // Both passwords go through SecurityManager.encryptPassword before sending. The encrypted
        // new value is kept in newPassword so OnSuccess can store it.
        String current_password = SecurityManager.getInstance().encryptPassword(currentPasswordEt.getText().toString());
        String new_password = SecurityManager.getInstance().encryptPassword(newPasswordEt.getText().toString());
        newPassword = new_password;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("old_password", current_password);
            jsonObject.put("new_password", new_password);
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            jsonObject.put("device_id", ApplicationUtils.android_id);
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Runs after entity has been built, so the body sent holds the JSON as it stood before
        // this call, while the last argument below is the string taken afterwards.
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "User_change_password", "User/change_password", entity, true, jsonObject.toString());
    }

    /**
     * address is the country name returned by getActualCountryName, passed in by the onClick
     * handler or by vTokenVerified.
     */
    private void updateProfile(String address) {
        if (!Utils.cd.isConnectingToInternet()) {
            ApplicationUtils.popDialog(context,
                    getResources().getString(R.string.alert), getResources().getString(R.string.error_internet)
            );
            return;

        }

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("full_name", nameEt.getText().toString());
            jsonObject.put("email", emailEt.getText().toString());
            // Latitude and longitude are always sent as the fixed strings "0.0". The location
            // comes only from the address value.
            jsonObject.put("latitude", "0.0");
            jsonObject.put("longitude", "0.0");
            jsonObject.put("address", address);
            // profile_image is included only after OnSuccess has stored a name from an upload, so
            // a profile update with no new picture leaves this key out.
            if (!profile_picture.equalsIgnoreCase("")) {
                jsonObject.put("profile_image", profile_picture);
            }
            jsonObject.put("country_code", ApplicationUtils.getInstance().getCountryCode(getActivity()));
            jsonObject.put("country_offset", ApplicationUtils.getInstance().getTimeZoneOFfset());
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "User_update_userdetail", "User/update_userdetail", entity, true, jsonObject.toString());

    }

    /**
     * Checks run in order and stop at the first failure, which decides errormsg. For example, an
     * empty name reports the name error even if the email is also empty.
     */
    private Boolean verifyProfileUpdate() {
        Boolean isValid = true;
        if (nameEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_name);
            isValid = false;
        } else if (emailEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_email);
            isValid = false;
        } else if (!ApplicationUtils.isEmailValid(emailEt.getText().toString())) {
            errormsg = getResources().getString(R.string.error_please_enter_email_invalid);
            isValid = false;
        }

        return isValid;
    }

    private boolean verifyPasswordUpdate() {

        // The typed current password is encrypted the same way as in updatePassword. It is then
        // compared, ignoring case, with the encrypted value stored in ApplicationUtils.
        String current_password = SecurityManager.getInstance().encryptPassword(currentPasswordEt.getText().toString());
        // Checks run in order and the first failure sets errormsg: empty current, wrong current,
        // empty new, new containing a space, empty confirm, confirm not matching, then length.
        Boolean isValid = true;
        if (currentPasswordEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_old_pass);
            isValid = false;

        } else if (!current_password.equalsIgnoreCase(ApplicationUtils.getpassword())) {
            errormsg = getResources().getString(R.string.error_current_pass);
            isValid = false;

        } else if (newPasswordEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_new_pass);
            isValid = false;

        } else if (newPasswordEt.getText().toString().contains(" ")) {
            errormsg = getResources().getString(R.string.error_password_space);
            isValid = false;


        } else if (confirmpasswordEt.getText().toString().equalsIgnoreCase("")) {
            errormsg = getResources().getString(R.string.error_please_enter_confirm_password);
            isValid = false;

        } else if (!confirmpasswordEt.getText().toString().equalsIgnoreCase(newPasswordEt.getText().toString())) {
            errormsg = getResources().getString(R.string.error_password_not_matched);
            isValid = false;

        } else if (confirmpasswordEt.getText().toString().length() <= 4) {
            errormsg = getResources().getString(R.string.error_password_short);
            isValid = false;

        }

        return isValid;
    }
    /**
     * The item index follows the order of R.array.pictureselect: 0 starts the camera, 1 opens the
     * gallery, and any other index does nothing.
     */
    private void ShowImageCaptureDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("complete action using..")
                .setItems(R.array.pictureselect, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            takePicture();
                        } else if (which == 1) {
                            pickImageSingle();
                        }
                    }
                });
        builder.show();
    }

    public void pickImageSingle() {
        // A new gallery picker is built for each pick, with metadata and thumbnails on and a cache
        // folder from PickerUtils. Its result comes back through onActivityResult and then
        // onImagesChosen.
        imagePicker = new ImagePicker(this);
        imagePicker.setRequestId(1234);
        imagePicker.shouldGenerateMetadata(true);
        imagePicker.shouldGenerateThumbnails(true);
        imagePicker.setImagePickerCallback(this);
        imagePicker.setCacheLocation(PickerUtils.getSavedCacheLocation(context));
        imagePicker.pickImage();
    }

    public void takePicture() {
        cameraPicker = new CameraImagePicker(this);
        cameraPicker.setImagePickerCallback(this);
        cameraPicker.shouldGenerateMetadata(true);
        cameraPicker.shouldGenerateThumbnails(true);
        // pickImage returns the path the camera will write to. Keeping it lets onActivityResult
        // rebuild the camera picker if cameraPicker is null when the result arrives.
        pickerPath = cameraPicker.pickImage();
    }

    @Override
    public void onImagesChosen(List<ChosenImage> images) {
        // Only the first chosen image is used. Its original path becomes mFileTemp for
        // compression, cropping and upload.
        pickerPath = images.get(0).getOriginalPath();
        mFileTemp = new File(pickerPath);
        try {
            // A compression failure is only logged, and cropping still goes ahead on the same
            // file.
            new CompressImage(context).compressImage(mFileTemp.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        beginCrop(mFileTemp);
    }

    private void checkCameraPermission() {
        // Permissions are taken one at a time: camera first, then external storage, and the
        // chooser opens only when both are granted. A camera grant reported to
        // onRequestPermissionsResult moves on to checkGalleryPermission.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CAMERA)) {

                Toast.makeText(context, "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            }
        } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Toast.makeText(getActivity(), "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_GALLERY);
            }
        } else {
            ShowImageCaptureDialogue();
        }

    }

    private void checkGalleryPermission() {
        // Second step of the chain. When storage is already granted the chooser opens; otherwise
        // the storage request result comes back under REQUEST_CODE_GALLERY.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                Toast.makeText(getActivity(), "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_GALLERY);
            }
        } else {
            ShowImageCaptureDialogue();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA: {

                // Each request asks for exactly one permission, so exactly one grant result is
                // expected. An empty array, as on a cancelled request, counts as a denial.
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkGalleryPermission();
                } else {
                    Toast.makeText(getActivity(), "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();

                }
                return;
            }
            // A storage grant is the last step and opens the chooser. A denial only shows a toast.
            case REQUEST_CODE_GALLERY: {
                if (grantResults.length == 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ShowImageCaptureDialogue();
                } else {
                    Toast.makeText(getActivity(), "Permission is needed for proper working of this app", Toast.LENGTH_SHORT).show();

                }
                return;
            }

        }
    }
    @Override
    public void onError(String s) {
        // Every error reported through this callback shows the same generic message, whatever s
        // holds.
        ApplicationUtils.popDialog(getActivity(), "Error", "Something went wrong. Please try again");
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A cancelled picker, camera or crop returns here
        // without any action.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Picker.PICK_IMAGE_DEVICE) {
                // The picker field can be null here, for example when the fragment was rebuilt
                // while the gallery was open. A fresh picker with this fragment as callback can
                // still take the returned data.
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(this);
                    imagePicker.setImagePickerCallback(this);
                }

                imagePicker.submit(data);
            } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
                if (cameraPicker == null) {
                    cameraPicker = new CameraImagePicker(this);
                    cameraPicker.setImagePickerCallback(this);
                    // The rebuilt camera picker needs the saved output path, because the camera
                    // result data alone does not say where the photo was written.
                    cameraPicker.reinitialize(pickerPath);
                }

                cameraPicker.submit(data);
            } else if (requestCode == Crop.REQUEST_CROP) {
                handleCrop(resultCode, data);
            }

        }
    }
    private void uploadProfilePic() {
        RequestParams requestParams = new RequestParams();
        try {
            // Sends the cropped file as a multipart part named "image_url". If the file is missing
            // the error is only logged and the request still goes out.
            requestParams.put("image_url", new File(mFileTemp.getPath()));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        webServiceApi.PostImageMethod(this, "User_upload_user_image", "User/upload_user_image", requestParams, true);
    }
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == Activity.RESULT_OK) {
            Drawable myDrawable = getResources().getDrawable(R.drawable.ic_defualt_add_profile);
            Picasso.with(getActivity()).load("file:///"+mFileTemp.getPath()).resize(myDrawable.getIntrinsicWidth(), myDrawable.getIntrinsicHeight()).placeholder(R.drawable.ic_defualt_add_profile).into(profileimage);
            // The upload starts right after the preview. Its reply sets profile_picture, which is
            // only sent with the next profile update.
            uploadProfilePic();
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(getActivity(), Crop.getError(result).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Copies input to output in 1024-byte chunks until read returns -1. Neither stream is flushed
     * or closed here; that is left to the caller.
     */
    public static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] buffer = new byte[1024]; // Adjust if you want
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }
    private void beginCrop(File source) {
        // Input and output share one URI, so the cropped image overwrites the picked file that
        // mFileTemp points to.
        Uri destination = Uri.fromFile(source);
        // The 1:1 aspect keeps the picture square. The crop is started from the host activity
        // under Crop.REQUEST_CROP.
        new Crop(destination).output(destination).withAspect(1, 1).start(getActivity());
    }
    public void requestToken(String email) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            // The server gets both the stored current email and the new one. newEmail is saved so
            // vTokenVerified can apply it once the token is confirmed.
            jsonObject.put("oldemail", ApplicationUtils.getemailid());
            jsonObject.put("auth_key", ApplicationUtils.getAuthKey());
            newEmail = email;
            jsonObject.put("tm", "" + ApplicationUtils.getInstance().getcurrentgmttimestamp());
            entity = new StringEntity(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ApplicationUtils.getApiParameters(jsonObject);
        webServiceApi.PostJSONMethodNew(this, "User_change_email", "User/change_email", entity, true, jsonObject.toString());

    }
    /**
     * Runs after TokenDialog reports a verified token. It puts the new email in the field and then
     * sends a full profile update, which carries that email to the server.
     */
    public void vTokenVerified() {
        emailEt.setText(newEmail);
        ApplicationUtils.getInstance().getActualCountryName(getActivity(), new GetCountry() {
            @Override
            public void setCountry(String mCountry) {
                updateProfile(mCountry);
            }
        });
    }

    @Override
    public void OnSuccess(String response, String KEY) {
        // KEY matches the tag passed with each request, so exactly one branch handles each reply,
        // compared ignoring case.
        if (KEY.equalsIgnoreCase("User_upload_user_image")) {
            try {
                JSONObject responseObj = new JSONObject(response);
                // A false status is ignored here with no message, so profile_picture keeps its
                // earlier value.
                if (responseObj.getBoolean("status")) {
                    JSONObject imageObj = responseObj.getJSONObject("data");
                    profile_picture = imageObj.getString("image_name");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (KEY.equalsIgnoreCase("User_change_email")) {
            try {
                JSONObject responseObj = new JSONObject(response);
                if (responseObj.getBoolean("status")) {
                    JSONObject tokenData = responseObj.getJSONObject("data");
                    // The token from the server is stored before the dialog opens, and TokenDialog
                    // uses it to confirm the code the user types. The server message pops up on
                    // top of the token dialog.
                    ApplicationUtils.setEmailToken(tokenData.getString("token"));
                    TokenDialog tokenDialog = new TokenDialog(context, new TokenListener() {
                        @Override
                        public void OnTokenVerified() {
                            vTokenVerified();
                        }
                    });
                    tokenDialog.show();
                    ApplicationUtils.popDialog(context, getString(R.string.alert), responseObj.getString("message"));

                } else {
                    ApplicationUtils.popDialog(context, getString(R.string.alert), responseObj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (KEY.equalsIgnoreCase("User_update_userdetail")) {
            try {
                JSONObject responseObj = new JSONObject(response);
                if (responseObj.getBoolean("status")) {


                    // Accepting all data from response
                    JSONObject userobj = responseObj.getJSONObject("data");

                    // Each stored profile value is replaced only when the reply contains its key.
                    // Missing keys leave the local value unchanged.
                    if (userobj.has("email")) {
                        ApplicationUtils.setemailid(userobj.getString("email"));
                    }
                    if (userobj.has("is_paypalverify")) {
                        ApplicationUtils.setispaypalverify(userobj.getString("is_paypalverify"));
                    }
                    if (userobj.has("profile_img")) {
                        ApplicationUtils.setprofilepic(userobj.getString("profile_img"));
                    }
                    if (userobj.has("address")) {
                        ApplicationUtils.setaddress(userobj.getString("address"));
                    }
                    if (userobj.has("full_name")) {
                        ApplicationUtils.setfullname(userobj.getString("full_name"));
                    }
                    if (userobj.has("credits")) {
                        ApplicationUtils.setcredits(userobj.getString("credits"));
                    }
                    if (userobj.has("rating")) {
                        ApplicationUtils.setrating(userobj.getString("rating"));
                    }
                    if (userobj.has("address")) {
                        ApplicationUtils.setaddress(userobj.getString("address"));
                    }
                    ApplicationUtils.popDialog(context, getString(R.string.alert), responseObj.getString("message"));

                } else {
                    ApplicationUtils.popDialog(context, getString(R.string.alert), responseObj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (KEY.equalsIgnoreCase("User_change_password")) {
            try {
                JSONObject responseObj = new JSONObject(response);
                // The stored encrypted password changes only on success, so later checks of the
                // current password in verifyPasswordUpdate compare against the new one. The server
                // message is shown either way.
                if (responseObj.getBoolean("status")) {
                    ApplicationUtils.setpassword(newPassword);
                }
                ApplicationUtils.popDialog(context, getString(R.string.alert), responseObj.getString("message"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void OnFailure(String response) {
        try {
            // Expects a JSON body with a "message" field. A body that is not JSON, or has no
            // message, is only logged and the user sees nothing.
            JSONObject responseObj = new JSONObject(response);
            ApplicationUtils.popDialog(context,
                    getResources().getString(R.string.alert), responseObj.getString("message")
            );

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnFailure(String response, String KEY) {

    }
}
