/*
 * Binds a notice or article row: the title, the first space-separated part of the update date, and
 * a cover image loaded with a placeholder chosen by the type set through setType.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.util.glide.ImageLoaderUtil;

public class HomeArticleAdapter extends BaseQcAdapter<NoticeBean> {
    /**
     * Chooses the placeholder: 7 and 1 each have their own, and any other value, including the
     * default 0, uses the article one.
     */
    private int mType;

    public HomeArticleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    protected void convert(MyViewHolder holder, NoticeBean item) {
        super.convert(holder, item);
        holder.setText(R.id.title, item.getTitle());
        if (TextUtils.isEmpty(item.getUpdateDate())) {
            holder.setText(R.id.time, "");
        } else {
            // Keeps the text before the first space, e.g. "A B" shows "A". An empty or null date
            // clears the field instead, so a recycled row shows no old date.
            holder.setText(R.id.time, item.getUpdateDate().split(" ")[0]);
        }
        ImageView img = holder.getView(R.id.iv);
        int placeholder;
        if (mType == 7) {
            placeholder = R.mipmap.news_default;
        } else if (mType == 1) {
            placeholder = R.mipmap.notice_default;
        } else {
            placeholder = R.mipmap.article_default;
        }
        ImageLoaderUtil.loadUrl(getContext(), item.getCover(), img, 4, ContextCompat.getDrawable(getContext(), placeholder));
        // Only layouts whose root has the id articleContainer carry topDivider, and it shows on
        // position 0 alone.
        if (holder.itemView.getId() == R.id.articleContainer) {
            holder.setGone(R.id.topDivider, holder.getLayoutPosition() != 0);
        }
    }
}
