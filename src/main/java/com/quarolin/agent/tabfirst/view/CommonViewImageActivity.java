/*
 * Shows one image from a URL at full screen width, with its height scaled to keep the aspect
 * ratio. The start method passes the title and image URL as intent extras, and onCreate reads them
 * back. The view must be bound by ButterKnife before Glide's callback sets ivImg.
 */
package com.quarolin.agent.tabfirst.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.core.ScreenUtils;
import com.quarolin.agent.R;
import com.quarolin.agent.common.base.MyBaseActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class CommonViewImageActivity extends MyBaseActivity {
    @BindView(R.id.ivImg)
    public ImageView ivImg;
    private Object data;

    /**
     * The extra keys "title" and "picDetail" must match the ones read in onCreate.
     */
    public static void start(Context context, String title, String picDetail) {
        Intent intent = new Intent(context, CommonViewImageActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("picDetail", picDetail);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_view_image);
        ButterKnife.bind(this);
        String picDetail = getIntent().getStringExtra("picDetail");
        // A null or empty URL skips loading, so the image view keeps its layout size and shows
        // nothing.
        if (picDetail != null && !picDetail.isEmpty()) {
            Glide.with(this)
                    .asBitmap()
                    .load(picDetail)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int bitmapWidth = resource.getWidth();
                            int bitmapHeight = resource.getHeight();
                            int imageWidth = ScreenUtils.getScreenWidth(CommonViewImageActivity.this);
                            // Example: a 1000×500 bitmap on a 1080-pixel-wide screen gets height
                            // 500*1080/1000 = 540. Multiplying before dividing keeps integer
                            // precision, and a zero-width bitmap would divide by zero.
                            int imageHeight = bitmapHeight * imageWidth / bitmapWidth;
                            ViewGroup.LayoutParams layoutParams = ivImg.getLayoutParams();
                            layoutParams.height = imageHeight;
                            layoutParams.width = imageWidth;
                            ivImg.setLayoutParams(layoutParams);
                            ivImg.setImageBitmap(resource);
                        }
                    });
        }
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            setTitleText(title);
        } else {
            // With no title extra, or an empty one, the default "详情" title is shown.
            setTitleText("详情");
        }

    }
}
