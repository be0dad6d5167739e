/*
 * Shows a scrolling list of videos, each with a title, a thumbnail and the app name, and opens the
 * player for a tapped entry after an interstitial ad step. The list lives in a public static field
 * shared across instances. onCreate fills it from a JSON copy kept in shared preferences and
 * fetches it from the server only when that copy is empty and a connection exists. getVideos
 * builds date-based Basic credentials, calls the API asynchronously, replaces the list with the
 * parsed records, saves it back to preferences and attaches a new adapter over the same list
 * object.
 */
package com.si.cutevideostatus;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.si.cutevideostatus.Rest.ApiClient;
import com.si.cutevideostatus.Rest.ApiInterface;
import com.si.cutevideostatus.custom.MyProgressDialog;
import com.si.cutevideostatus.custom.SharedPref;
import com.si.cutevideostatus.custom.loadads;
import com.si.cutevideostatus.custom.model;
import com.si.cutevideostatus.databinding.ActivityVideoListBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class VideoListActivity extends AppCompatActivity {
    ActivityVideoListBinding binding;
    /**
     * Being static, the list outlives this screen within the process; it is reused whenever
     * non-empty and refilled from storage or the network only when empty.
     */
    public static ArrayList<model> arrayVideo = new ArrayList<>();
    RecyclerAdapter recyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoListActivity.this.onBackPressed();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        // A missing key gives the empty default string, and a null parse result is swapped for an
        // empty list so the size checks below cannot fail.
        if (arrayVideo.size() == 0) {
            String listJSON = SharedPref.getString(this, "ARRAY", "");
            Type type = new TypeToken<ArrayList<model>>() {
            }.getType();
            arrayVideo = new Gson().fromJson(listJSON, type);
            if (arrayVideo == null) {
                arrayVideo = new ArrayList<>();
            }
        }
        binding.rvVideoList.setHasFixedSize(true);
        binding.rvVideoList.setLayoutManager(new LinearLayoutManager(this));
        // With nothing cached, the list stays empty until a fetch finishes; without a connection
        // only the alert is shown and no request is made.
        if (arrayVideo == null || arrayVideo.size() == 0) {
            if (!loadads.hasActiveInternetConnection(this)) {
                loadads.alert(this);
            } else {
                getVideos();
            }
        } else {
            recyclerAdapter = new RecyclerAdapter(arrayVideo, VideoListActivity.this);
            binding.rvVideoList.setAdapter(recyclerAdapter);
        }
    }


    public void getVideos() {
        Date now = Calendar.getInstance().getTime();
        // The pattern gives eight ASCII digits, day first, in the device's time zone, so the
        // credentials change at local midnight.
        SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy", Locale.US);
        String formattedDate = dateFormat.format(now);
        // With an eight-digit date string D, id becomes videostatus, then D, then b, and secret
        // becomes secret, then D, then b; the two are joined by a colon before encoding.
        String id = "videostatus" + formattedDate + "b";
        String secret = "secret" + formattedDate + "b";

        // Basic auth credentials derived from the current date
        String basic = id + ":" + secret;
        // NO_WRAP keeps the encoded value on one line, since a line break would corrupt the header
        // value.
        basic = Base64.encodeToString(basic.getBytes(), Base64.NO_WRAP);
        basic = "Basic " + basic;
        // Both callbacks dismiss this dialog, so it closes on success, on an error status and on a
        // network failure.
        MyProgressDialog.show(this, "Loading...", "Please wait");
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        retrofit2.Call<Object> recordListCall = apiInterface.getVideos(
                basic,
                "YOUR_API_KEY",
                "YOUR_API_USER",
                "YOUR_APP_ID",
                "cute");
        // enqueue runs the request off the main thread; Retrofit on Android delivers the callbacks
        // on the main thread, so they can touch views directly.
        recordListCall.enqueue(new retrofit2.Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                MyProgressDialog.dismiss();
                // A non-success status is dropped silently, leaving the in-memory list and the
                // stored copy unchanged.
                if (response.isSuccessful()) {
                    try {
                        // The body arrives as a generic Gson object tree, so it is written back to
                        // JSON text and re-parsed with org.json to read the Record array by key.
                        String bodyJSON = new Gson().toJson(response.body());
                        JSONObject jsonObject = new JSONObject(bodyJSON);
                        JSONArray recordArray = jsonObject.getJSONArray("Record");
                        // Replaces the list: a recreated screen may have asked too.
                        arrayVideo.clear();

                        for (int i = 0; i < recordArray.length(); i++) {
                            JSONObject jsonObject1 = recordArray.getJSONObject(i);
                            model m = new model();
                            // getString throws when a key is missing, which lands in the catch
                            // below and shows the exception message as a toast.
                            m.setTitle(jsonObject1.getString("videoname"));
                            m.setUrl(jsonObject1.getString("videourl"));
                            m.setImage(jsonObject1.getString("imageurl"));
                            m.setIscurrentclick(false);
                            arrayVideo.add(m);

                        }
                        // The list is saved under the same key that onCreate reads, so a later
                        // launch can show it without a request.
                        String listJSON = new Gson().toJson(arrayVideo);
                        SharedPref.setString(VideoListActivity.this, "ARRAY", listJSON);
                        // A new adapter is attached instead of notifying the old one, because
                        // recyclerAdapter is still null when the screen started with an empty
                        // list.
                        recyclerAdapter = new RecyclerAdapter(arrayVideo, VideoListActivity.this);
                        binding.rvVideoList.setAdapter(recyclerAdapter);
                    } catch (Exception e) {
                        Toast.makeText(VideoListActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }


            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                MyProgressDialog.dismiss();

            }
        });

    }

    /**
     * Binds rows by index into the list it was given; since that is the same object as arrayVideo,
     * changes to the static list show up once the view refreshes.
     */
    private class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {

        ArrayList<model> list;
        Context context;

        public RecyclerAdapter(ArrayList<model> list, Context context) {
            this.context = context;
            this.list = list;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_video, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            model m = list.get(position);
            holder.tv.setText(m.getTitle());
            // The second text line shows the app's name for every row.
            holder.tv_cat.setText(context.getString(R.string.app_name));
            // DiskCacheStrategy.ALL caches both the source image and the resized copies on disk,
            // so scrolling back does not download thumbnails again.
            Glide.with(context).
                    load(m.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.img);
            holder.ll_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The player starts only inside callbackCall, so navigation waits until the ad
                    // helper invokes that callback.
                    loadads.getInstance().loadInterstitialAd(VideoListActivity.this, new loadads.MyCallback() {
                        @Override
                        public void callbackCall() {
                            Intent vp = new Intent(VideoListActivity.this, VideoPlayActivity.class);
                            vp.putExtra("position", position);
                            startActivity(vp);
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Finds the row's views once, when the holder is created, so each bind skips the lookup.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv, tv_cat;
            ImageView img;
            LinearLayout ll_base;

            public MyViewHolder(View view) {
                super(view);
                tv = view.findViewById(R.id.tvName);
                tv_cat = view.findViewById(R.id.tv_cat);
                ll_base = view.findViewById(R.id.ll_base);
                img = view.findViewById(R.id.img);

            }
        }
    }
}
