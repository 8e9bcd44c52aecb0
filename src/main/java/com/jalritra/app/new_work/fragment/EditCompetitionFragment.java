/*
 * Lets the user edit an existing competition's title, description and up to five slider images,
 * then sends the changes to the server. getInstance hands in the competition data, and onCreate
 * restores it from the arguments when needed. onCreateView binds the views, builds the pickers and
 * adapter through initAll, then fills the form through populateData. Images picked from camera or
 * gallery pass through runtime permission checks and onActivityResult into one shared picker
 * callback, which uploads each image and appends the server's id to listImages. Removing a slide
 * moves it into removedImages, and hitUpdateEvent sends both id lists with the text fields.
 */
package com.jalritra.app.new_work.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritra.app.ApplicationUtils;
import com.jalritra.app.MainActivity;
import com.jalritra.app.R;
import com.jalritra.app.WebTasks.ApiInterface;
import com.jalritra.app.WebTasks.ApiManager;
import com.jalritra.app.WebTasks.WebServiceApi;
import com.jalritra.app.adapter.SliderAdapterStr;
import com.jalritra.app.dialog.ChooseCameraOrGalleryDialog;
import com.jalritra.app.dialog.ChooseUpdateOrRemoveDialog;
import com.jalritra.app.interfaces.ItemClickListener;
import com.jalritra.app.models.GetACompetitionModel;
import com.jalritra.app.models.ImageUploadModel;
import com.jalritra.app.utils.ConnectionDetector;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.Picker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditCompetitionFragment extends Fragment {
    private static final String TAG = "EditCompetitionFragment";
    /**
     * Argument keys: COMP_AUTH holds the auth string and COMP_WRAPPER holds the competition model
     * as Gson JSON, so both can be read back when the fragment is rebuilt from its arguments.
     */
    private static final String COMP_AUTH = "COMP_AUTH";
    private static final String COMP_WRAPPER = "COMP_WRAPPER";
    @Bind(R.id.btnBack)
    ImageButton btnBack;
    @Bind(R.id.editbtn)
    ImageButton editbtn;
    @Bind(R.id.deletebtn)
    ImageButton deletebtn;
    @Bind(R.id.toplayout)
    RelativeLayout toplayout;
    @Bind(R.id.labelCompetitionTitle)
    TextView labelCompetitionTitle;
    @Bind(R.id.etTitle)
    EditText etTitle;
    @Bind(R.id.etDescription)
    EditText etDescription;
    @Bind(R.id.btnAddImg)
    ImageView btnAddImg;
    @Bind(R.id.imageSlider)
    SliderView imageSlider;
    @Bind(R.id.layoutSlider)
    FrameLayout layoutSlider;
    @Bind(R.id.btnAddAnImg)
    ImageView btnAddAnImg;
    @Bind(R.id.btnUpdate)
    TextView btnUpdate;

    /**
     * Images currently kept for the competition, in slider order; the slider adapter reads this
     * same list, and its ids become image_ids on update. Add buttons hide and add clicks are
     * ignored once it holds more than four entries, so new picks stop at five.
     */
    List<GetACompetitionModel.DataBean.ImagesBean> listImages;
    /**
     * Images the user removed from the slider; their ids are sent as delete_image_ids when the
     * update is submitted.
     */
    List<GetACompetitionModel.DataBean.ImagesBean> removedImages;
    private SliderAdapterStr imageAdapter;
    /**
     * Set in onAttach; the pickers, dialogs, adapter and back navigation are built from it, so it
     * must be set before onCreateView runs.
     */
    Activity activity;
    WebServiceApi webServiceApi;

    CameraImagePicker cameraPicker;
    ImagePicker galleryPicker;

    ImagePickerCallback imagePickerCallback;

    ChooseCameraOrGalleryDialog dialogImg;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webServiceApi = new WebServiceApi(null, getActivity());
    }

    /**
     * Filled from COMP_AUTH in onCreate; hitUpdateEvent reads the competition auth from the
     * wrapper instead.
     */
    String competition_auth = "";
    /**
     * Set directly by getInstance, or rebuilt from the COMP_WRAPPER JSON in onCreate when the
     * fragment was created without it.
     */
    private GetACompetitionModel newCompetitionWrapper;

    public EditCompetitionFragment() {

    }


    /**
     * Puts the auth key and the wrapper's JSON in the arguments and also sets the wrapper field
     * directly; apiVersionName is kept only as a field and is not put in the arguments.
     */
    public static EditCompetitionFragment getInstance(String auth_key, GetACompetitionModel wrapper, double apiVersionName) {
        EditCompetitionFragment fragment = new EditCompetitionFragment();
        Bundle args = new Bundle();
        args.putString(COMP_AUTH, auth_key);
        fragment.newCompetitionWrapper = wrapper;
        args.putString(COMP_WRAPPER, new Gson().toJson(wrapper));
        fragment.setArguments(args);
        fragment.apiVersionName = apiVersionName;
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the auth key only when present, so competition_auth otherwise keeps its
        // empty-string default.
        if (getArguments() != null && getArguments().getString(COMP_AUTH, null) != null) {
            competition_auth = getArguments().getString(COMP_AUTH);
        }
        // The field is null here when the fragment was built through the no-argument constructor
        // instead of getInstance; the JSON copy then rebuilds the model.
        if (newCompetitionWrapper == null && getArguments() != null && getArguments().getString(COMP_WRAPPER, null) != null) {
            newCompetitionWrapper = new Gson().fromJson(getArguments().getString(COMP_WRAPPER), GetACompetitionModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_competition, container, false);
        // Views must be bound before initAll, since reInitImageAdapter configures imageSlider.
        ButterKnife.bind(this, view);
        labelCompetitionTitle.setText(getResources().getString(R.string.competition_title) + ": ");
        // initAll creates listImages and imageAdapter, which populateData uses, so this order is
        // required.
        initAll();
        populateData();
        return view;
    }

    /**
     * Defaults to 6.0 unless getInstance overrides it; populateData fills the form only when it is
     * at least 7.0.
     */
    double apiVersionName = 6.0;

    /**
     * Copies title, description and images from the wrapper into the form. Button visibility
     * follows the image count: with 0 images only btnAddAnImg shows, with 1 to 4 btnAddImg shows,
     * and with 5 or more both add buttons are hidden. Any exception is printed and the remaining
     * steps are skipped.
     */
    public void populateData() {
        try {
            if (apiVersionName >= 7.0) {

                listImages.clear();
                etTitle.setText(newCompetitionWrapper.getData().getCompetition_title());
                etDescription.setText(newCompetitionWrapper.getData().getDescription());
                if (newCompetitionWrapper.getData().getImages().size() > 0) {
                    listImages.clear();
                    listImages.addAll(newCompetitionWrapper.getData().getImages());
                    imageAdapter.notifyDataSetChanged();
                    imageSlider.setVisibility(View.VISIBLE);
                    // For example, 5 images hide btnAddImg, while 4 keep it visible for one more
                    // pick.
                    if (listImages.size() > 4) {
                        btnAddImg.setVisibility(View.GONE);
                    } else {
                        btnAddImg.setVisibility(View.VISIBLE);
                    }
                    btnAddAnImg.setVisibility(View.GONE);
                } else {
                    btnAddAnImg.setVisibility(View.VISIBLE);

                }

                // A false status on the loaded model shows its message as an alert, after whatever
                // data it carried has been filled in.
                if (!newCompetitionWrapper.isStatus()) {
                    ApplicationUtils.popDialog(activity, getResources().getString(R.string.alert),
                            newCompetitionWrapper.getMessage());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds both image lists, the slider adapter, the camera-or-gallery chooser and the two
     * pickers. The pickers share one callback, so both sources end in uploadImg.
     */
    private void initAll() {
        listImages = new ArrayList<>();
        removedImages = new ArrayList<>();

        reInitImageAdapter();

        dialogImg = new ChooseCameraOrGalleryDialog(getActivity(), new ChooseCameraOrGalleryDialog.ImageChooserCallback() {
            @Override
            public void onCameraChoosen(ChooseCameraOrGalleryDialog c) {
                c.dismiss();
                // If permission is missing, isCameraPermissionAvailable has already requested it,
                // and onRequestPermissionsResult starts the camera picker once it is granted.
                if (!isCameraPermissionAvailable()) {
                    return;
                }
                try {
                    // Pauses the calling thread for 200 ms after the chooser is dismissed and
                    // before the picker is launched.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                cameraPicker.pickImage();
            }

            @Override
            public void onGalleryChoosen(ChooseCameraOrGalleryDialog c) {
                c.dismiss();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Unlike the camera branch, the pause here comes before the permission check; a
                // missing permission is requested, and the gallery opens from
                // onRequestPermissionsResult.
                if (!isStoagePermissionAvailable()) {
                    return;
                }
                galleryPicker.pickImage();
            }

            @Override
            public void onCancel(ChooseCameraOrGalleryDialog c) {
                c.dismiss();
            }
        });

        imagePickerCallback = new ImagePickerCallback() {
            @Override
            public void onImagesChosen(List<ChosenImage> list) {
                // Only the first chosen image is used, and its thumbnail path is what gets
                // uploaded.
                if (list.size() > 0) {
                    Log.d(TAG, "onImagesChosen: ");
                    ChosenImage image = list.get(0);
                    String imagepath = image.getThumbnailPath();
                    uploadImg(new File(imagepath));

                }
            }

            // Picker errors are ignored, so no upload starts and nothing is shown.
            @Override
            public void onError(String s) {

            }
        };
        // Both pickers use the activity captured in onAttach; their results reach them through
        // onActivityResult.
        cameraPicker = new CameraImagePicker(activity);
        galleryPicker = new ImagePicker(activity);
        cameraPicker.setImagePickerCallback(imagePickerCallback);
        galleryPicker.setImagePickerCallback(imagePickerCallback);
    }

    /**
     * Builds a fresh adapter over the shared listImages and attaches it to the slider with
     * auto-cycling off. It is called again after every add or remove so the slider shows the
     * changed list. Tapping a slide opens an update-or-remove dialog, where update only closes the
     * dialog.
     */
    private void reInitImageAdapter() {
        imageAdapter = new SliderAdapterStr(activity, listImages, new ItemClickListener() {
            @Override
            public void onIntemClick(final int position) {

                new ChooseUpdateOrRemoveDialog(activity, new ChooseUpdateOrRemoveDialog.ActionCallback() {
                    @Override
                    public void onUpdate(ChooseUpdateOrRemoveDialog dialogSelectImg) {
                        dialogSelectImg.dismiss();
                    }

                    @Override
                    public void onRemove(ChooseUpdateOrRemoveDialog dialogSelectImg) {
                        dialogSelectImg.dismiss();
                        // The image is recorded before it leaves listImages. For example, removing
                        // position 1 of [a, b, c] leaves [a, c] and puts b in removedImages, so
                        // b's id goes into delete_image_ids.
                        removedImages.add(listImages.get(position));
                        Log.d(TAG, "onRemove: " + listImages);
                        listImages.remove(position);

                        // A new adapter replaces the old one so the slider reflects the shortened
                        // list.
                        reInitImageAdapter();

                        Log.d(TAG, "onRemove After remove :" + listImages);

                        // Same visibility rule as populateData: 0 images shows only btnAddAnImg,
                        // and 5 or more hides both add buttons.
                        if (listImages.size() > 0) {
                            if (listImages.size() > 4) {
                                btnAddImg.setVisibility(View.GONE);
                            } else {
                                btnAddImg.setVisibility(View.VISIBLE);
                            }
                            btnAddAnImg.setVisibility(View.GONE);
                        } else {
                            btnAddAnImg.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();

            }
        });

        imageSlider.setSliderAdapter(imageAdapter);
        imageSlider.setIndicatorAnimation(IndicatorAnimations.SLIDE); // set indicator animation
        imageSlider.setSliderTransformAnimation(SliderAnimations.CUBEINROTATIONTRANSFORMATION);
        imageSlider.setIndicatorSelectedColor(Color.WHITE);
        imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        imageSlider.setAutoCycle(false);

        // Tapping a page indicator jumps the slider to that page.
        imageSlider.setOnIndicatorClickListener(new DrawController.ClickListener() {
            @Override
            public void onIndicatorClicked(int position) {
                imageSlider.setCurrentPagePosition(position);
            }
        });

    }


    /**
     * Hands the image-pick result to the matching picker, which then calls imagePickerCallback;
     * results that are not RESULT_OK are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PICK_IMAGE_DEVICE: gallery pick, PICK_IMAGE_CAMERA: camera capture
        if (requestCode == Picker.PICK_IMAGE_DEVICE) {
            if (resultCode == Activity.RESULT_OK) {
                galleryPicker.submit(data);
            }
        } else if (requestCode == Picker.PICK_IMAGE_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                cameraPicker.submit(data);
            }
        }
    }


    /**
     * Turns plain URLs into upload models with image_id "-1"; a null list gives an empty list, and
     * each URL otherwise yields one entry in the same order.
     */
    private List<ImageUploadModel.DataBean> wrapDataWithModel(List<String> imgUrl) {
        if (imgUrl == null) {
            return new ArrayList<>();
        } else {
            List<ImageUploadModel.DataBean> outList = new ArrayList<>();
            for (String s : imgUrl) {
                ImageUploadModel.DataBean dataBean = new ImageUploadModel.DataBean();
                dataBean.setImage_id("-1");
                dataBean.setImage_url(s);
                outList.add(dataBean);
            }
            return outList;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings along with the view.
        ButterKnife.unbind(this);
    }

    /**
     * Both add buttons open the camera-or-gallery chooser unless more than four images are already
     * listed. Back pops the fragment back stack, and update validates the form and submits it.
     */
    @OnClick({R.id.btnAddImg, R.id.btnAddAnImg, R.id.btnBack, R.id.btnUpdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddImg:
                if (listImages.size() > 4) return;
                dialogImg.show();
                break;
            case R.id.btnAddAnImg:
                if (listImages.size() > 4) return;
                dialogImg.show();
                break;
            case R.id.btnBack:
                ((MainActivity) activity).getSupportFragmentManager().popBackStack();
                break;
            case R.id.btnUpdate:
                hitUpdateEvent();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Captures the host activity that the pickers, dialogs, adapter and back navigation all
        // use.
        activity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = getActivity();
    }

    /**
     * Uploads one image file as multipart form data, with an "image" file part and the user's auth
     * key as a text part. On a true status, the returned id and URL become a new slider entry, the
     * add buttons are updated and the adapter is rebuilt. On a false status the server message is
     * shown, and parsing errors are printed with the list left unchanged.
     */
    private void uploadImg(File imgFile) {
        if (!ConnectionDetector.isConnectingToInternet(getActivity())) {
            ApplicationUtils.popDialog(
                    getActivity(),
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.error_internet)
            );
            return;
        }
        // Shows the progress dialog; onResponse and onFailure each stop it.
        ApplicationUtils.DialogStart(getActivity());
        ApiInterface api = ApiManager.getClient().create(ApiInterface.class);
        String auth = ApplicationUtils.getAuthKey();
        RequestBody authKeyBody = RequestBody.create(MediaType.parse("text/plain"),
                auth);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), imgFile);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", imgFile.getName(), requestFile);

        api.uploadImg(authKeyBody, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    ApplicationUtils.DialogStop();
                    Log.d(TAG, "onResponse: " + response.body().toString());
                    if (response.body() != null) {
                        String json = response.body().toString();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(json);
                            if (jsonObject.getBoolean("status")) {
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                Gson gson = gsonBuilder.create();
                                // The body is parsed twice: org.json checks status and message,
                                // and Gson maps the full body into ImageUploadModel for the id and
                                // URL.
                                ImageUploadModel imgModel = gson.fromJson(response.body().toString(), ImageUploadModel.class);
                                GetACompetitionModel.DataBean.ImagesBean newImageStructure = new GetACompetitionModel.DataBean.ImagesBean();
                                newImageStructure.setId(imgModel.getData().getImage_id());
                                newImageStructure.setUrl(imgModel.getData().getImage_url());
                                // Appending to the shared list is what puts the new image into
                                // image_ids on update.
                                listImages.add(newImageStructure);
                                if (listImages.size() > 0) {
                                    if (listImages.size() > 4) {
                                        btnAddImg.setVisibility(View.GONE);
                                    } else {
                                        btnAddImg.setVisibility(View.VISIBLE);
                                    }
                                    btnAddAnImg.setVisibility(View.GONE);
                                } else {
                                    btnAddAnImg.setVisibility(View.VISIBLE);
                                }
                                reInitImageAdapter();
                            } else {
                                ApplicationUtils.popDialog(
                                        getActivity(),
                                        getResources().getString(R.string.app_name),
                                        jsonObject.getString("message")
                                );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.d("Resp", response.toString());
                    }
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every response, including failed or unparsable ones.
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network failures are only logged after the progress dialog closes; the list
                // stays as it was.
                ApplicationUtils.DialogStop();
                Log.d(TAG, "onFailure: " + t.getMessage());

            }

        });


    }

    /**
     * Checks, in this order, that at least one image remains, that the title is not blank after
     * trimming, and that the device is online, and stops at the first failure. It then posts
     * auth_key, competition_auth, title, description, image_ids and delete_image_ids as one JSON
     * object. The title is sent untrimmed, since trimming is used only for the blank check.
     */
    private void hitUpdateEvent() {
        if (listImages.size() == 0) {
            ApplicationUtils.ShowMassage(getActivity(),
                    getResources().getString(R.string.upload_atleast_one_img));
            return;
        }

        if (etTitle.getText().toString().trim().length() == 0) {
            String msg = getResources().getString(R.string.enter_title);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!ConnectionDetector.isConnectingToInternet(getActivity())) {
            ApplicationUtils.popDialog(
                    getActivity(),
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.error_internet)
            );
            return;
        }
        ApplicationUtils.DialogStart(getActivity());
        ApiInterface api = ApiManager.getClient().create(ApiInterface.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("auth_key", ApplicationUtils.getAuthKey());
        // The competition id comes from the wrapper's data, not from the competition_auth field
        // read in onCreate.
        jsonObject.addProperty("competition_auth", newCompetitionWrapper.getData().getCompetition_auth());
        jsonObject.addProperty("title", etTitle.getText().toString());
        jsonObject.addProperty("description", etDescription.getText().toString());
        // Both id lists are sent as comma-separated strings built by getCommaSeparatedIds.
        jsonObject.addProperty("image_ids", getCommaSeparatedIds(listImages));
        jsonObject.addProperty("delete_image_ids", getCommaSeparatedIds(removedImages));
        Log.d(TAG, "hitUpdateEvent: " + jsonObject);
        api.updateEvent(jsonObject).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                ApplicationUtils.DialogStop();
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getBoolean("status")) {
                        // On success, dismissing the message dialog pops this fragment off the
                        // back stack; on failure the dialog only closes and the form stays open.
                        ApplicationUtils.popDialog(activity, jsonObject.getString("message"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                ((MainActivity) activity).getSupportFragmentManager().popBackStack();
                            }
                        });
                    } else {
                        ApplicationUtils.popDialog(activity, jsonObject.getString("message"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }

                } catch (Exception e) {
                    // Any error while reading the response, such as a missing body or status key,
                    // is printed and no dialog is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ApplicationUtils.DialogStop();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Joins the ids with commas and leaves no trailing separator. For ids 3, 7 and 9 the loop
     * yields "3,7,9", and an empty list gives an empty string.
     */
    private String getCommaSeparatedIds(List<GetACompetitionModel.DataBean.ImagesBean> listImages) {
        String out = "";
        for (int i = 0; i < listImages.size(); i++) {

            out += listImages.get(i).getId();
            if (i != listImages.size() - 1) {
                out += ",";
            }
        }
        return out;
    }


    /**
     * Both permission requests use code 101, so results are told apart by permission name. A grant
     * launches the matching picker, carrying on the pick that stopped for the request; a denial
     * shows an alert naming the rejected permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            for (int i = 0; i < permissions.length; i++) {
                String perm = permissions[i];
                int res = grantResults[i];
                if (perm.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (res == PackageManager.PERMISSION_GRANTED) {
                        galleryPicker.pickImage();
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(getActivity().getResources().getString(R.string.app_name))
                                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setMessage("You have rejected external storage permission.")
                                .show();
                    }
                } else if (perm.equals(Manifest.permission.CAMERA)) {
                    if (res == PackageManager.PERMISSION_GRANTED) {
                        cameraPicker.pickImage();
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(getActivity().getResources().getString(R.string.app_name))
                                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .setMessage("You have rejected camera permission.")
                                .show();
                    }
                }
            }
        }
    }

    /**
     * Returns true below API level 23, where permissions are granted at install time, or when the
     * write-storage permission is already held. Otherwise it requests that permission with code
     * 101 and returns false, leaving onRequestPermissionsResult to open the gallery.
     */
    boolean isStoagePermissionAvailable() {
        int res;
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        res = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (res == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    101);
        }
        return false;
    }

    /**
     * Follows the same pattern for the camera: true below API 23 or when already granted,
     * otherwise a request with code 101 and false, after which onRequestPermissionsResult opens
     * the camera.
     */
    boolean isCameraPermissionAvailable() {
        int res;
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        res = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (res == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    101);
        }
        return false;
    }
}
