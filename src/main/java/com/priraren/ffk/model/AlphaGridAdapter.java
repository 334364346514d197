/*
 * Fills a grid with one image cell per letter drawable, mirroring each row of 8 so the grid reads
 * right to left. Tapping a cell opens ReadActivity with the mirrored index, so the index sent
 * matches the picture shown, not the raw grid position.
 */
package com.priraren.ffk.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.priraren.ffk.R;
import com.priraren.ffk.ReadActivity;

public class AlphaGridAdapter extends BaseAdapter {

    private Context mContext;
    int[] objects;

    public AlphaGridAdapter(Context c) { 
        mContext = c;
        objects = Alphabetpics.getInstance().alphapics;
    }

    public int getCount() {
        return objects.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        
        // mirror each row of 8 so letters run right to left
        final int index = ((position/8)+1) * 8 - (position % 8 + 1);
        
        if(v == null) {
        	v = new ImageView(mContext);
			float density = mContext.getResources().getDisplayMetrics().density;
			// Cells get a twelfth of the width less 140 pixels and a quarter of the height less
			// 220 density-scaled units; the width margin is in raw pixels, while the height margin
			// is scaled by density.
			int size = (mContext.getResources().getDisplayMetrics().widthPixels)-140;
			int sizeh = (int) ((mContext.getResources().getDisplayMetrics().heightPixels)-(140*density)-(80*density));
			v.setLayoutParams(new AbsListView.LayoutParams(size/12, sizeh/4));
			((ImageView)v).setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
		// The listener is reattached on every bind because a recycled view must carry the index of
		// its new position, not the one it was created for.
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fast_fade_in));
				Intent intent = new Intent(mContext, ReadActivity.class);
				intent.putExtra("index", index);
				mContext.startActivity(intent);
			}
		});
        v.setBackgroundResource(objects[index]);
        return v;
    }
}
