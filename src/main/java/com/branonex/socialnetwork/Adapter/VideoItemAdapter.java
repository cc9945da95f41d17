/*
 * Shows a list of video entries in a RecyclerView. Each row is inflated from the list_item_video
 * layout and gets its name text and a thumbnail loaded with Picasso. The adapter keeps the list it
 * was given, so the row count and each bound row read that same list. The context passed in is
 * used only for image loading.
 */
package com.branonex.socialnetwork.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.branonex.socialnetwork.Model.VideoItemModel;
import com.branonex.socialnetwork.R;

import java.util.List;

public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.VideoItemDetails> {

    private Context context;
    private List<VideoItemModel> videoItemModels;



    public VideoItemAdapter(Context mContext, List<VideoItemModel> videoItemModels) {
        this.context = mContext;
        this.videoItemModels = videoItemModels;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public VideoItemDetails onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving RecyclerView to attach the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_video, viewGroup, false);
        return new VideoItemDetails(v);
    }

    @Override
    public void onBindViewHolder(VideoItemDetails videoItemDetails, final int position) {
        videoItemDetails.videoName.setText(videoItemModels.get(position).getVideoName());





        // The stored image value is appended to a fixed base URL. The launcher icon shows while
        // the image loads and again if the load fails.
        Picasso.with(context).load("http://media-host.example/appfiles/socialpic/"+videoItemModels.get(position).getImageurl()).
                placeholder(R.mipmap.ic_launcher).
                error(R.mipmap.ic_launcher).
                into(videoItemDetails.imageView);


    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null.
        return videoItemModels.size();
    }


    public static class VideoItemDetails extends RecyclerView.ViewHolder{
        CardView cv;
        TextView videoName;
        ImageView imageView;

        /**
         * The card, title and image views are looked up once per holder, so binding does not
         * search the row again.
         */
        VideoItemDetails(View itemView) {
            super(itemView);
            cv= itemView.findViewById(R.id.cv);
            videoName= itemView.findViewById(R.id.videoitem);
            imageView = itemView.findViewById(R.id.imageview);
        }
    }
}
