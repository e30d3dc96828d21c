/*
 * Builds a guide bubble, made of a triangle and a rectangle, placed next to a target view, with
 * buttons that report next or skip to a listener. Placement runs in a task posted to the target,
 * so the target's size and screen position are read after it has been laid out. The constructor
 * itself only inflates the layout and wires clicks. The ConstraintSet clones the layout's
 * constraints and changes only the margins and, for TYPE_TOP, the vertical anchors.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewSpotlightBinding;
import com.example.shendu.util.CViewUtil;

public class MySpotlightView extends ConstraintLayout implements View.OnClickListener {
    public static final int TYPE_BOTTOM = 0;
    public static final int TYPE_TOP = 1;

    private ViewSpotlightBinding mBinding;
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public MySpotlightView(View target, int type, int rectMargin) {
        this(target, type, rectMargin, 0);
    }

    public MySpotlightView(View target, int type, int rectMargin, int triMargin) {
        this(target, type, rectMargin, triMargin, 0);
    }

    /**
     * @param target    target View
     * @param type      type of Spot Light View which opposite to the target View
     * @param rectMargin fix the distance between tri and rect
     * @param triMargin fix the distance from tri to target
     * @param triLeftMargin 目标view的中心距屏幕 左边 的margin , 0表示按目标View的中心画箭头
     */
    public MySpotlightView(View target, int type, int rectMargin, int triMargin, int triLeftMargin) {
        super(target.getContext());
        Context context = target.getContext();
        View view = inflate(context, R.layout.view_spotlight, this);
        mBinding = ViewSpotlightBinding.bind(view);
        target.post(() -> {
            int[] positions = new int[2];
            target.getLocationOnScreen(positions);
            ConstraintSet applySet = new ConstraintSet();
            applySet.clone(MySpotlightView.this);
            // This is the horizontal anchor. With triLeftMargin 0 it is the target's center, e.g.
            // a left edge at 100px and a width of 200px give 200px; otherwise it is triLeftMargin
            // in dp. The triangle starts 8dp left of it and the rectangle rectMargin dp left of
            // it.
            int centerX = triLeftMargin == 0 ? (positions[0] + target.getWidth() / 2) : CViewUtil.dp2px(context, triLeftMargin);
            //调整tri和rect的位置
            applySet.setMargin(R.id.talk_tri, ConstraintSet.START, centerX - CViewUtil.dp2px(context, 8));
            applySet.setMargin(R.id.talk_rect, ConstraintSet.START, centerX - CViewUtil.dp2px(context, rectMargin));
            // TYPE_TOP puts the bubble below the target. The up-pointing triangle is anchored to
            // the parent top at the target's bottom plus 8dp plus triMargin dp, and the rectangle
            // hangs under the triangle.
            if (type == TYPE_TOP) {
                mBinding.talkTri.setImageResource(R.mipmap.talk_tri_up);
                applySet.clear(R.id.talk_tri, ConstraintSet.BOTTOM);
                applySet.connect(R.id.talk_tri, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                int topMargin = positions[1] + target.getHeight() + CViewUtil.dp2px(context, 8) + CViewUtil.dp2px(context, triMargin);
                applySet.setMargin(R.id.talk_tri, ConstraintSet.TOP, topMargin);
                applySet.clear(R.id.talk_rect, ConstraintSet.BOTTOM);
                applySet.connect(R.id.talk_rect, ConstraintSet.TOP, R.id.talk_tri, ConstraintSet.BOTTOM);
            } else {
                // Any other type keeps the layout's anchors and sets the triangle's top margin to
                // the target's top minus 16dp minus triMargin dp.
                applySet.setMargin(R.id.talk_tri, ConstraintSet.TOP, positions[1] - CViewUtil.dp2px(context, 8)
                        - CViewUtil.dp2px(context, 8) - CViewUtil.dp2px(context, triMargin));
            }
            applySet.applyTo(MySpotlightView.this);
        });
        mBinding.btnKnown.setOnClickListener(this);
        // A click on the backdrop counts like the known button and goes to onNext.
        this.setOnClickListener(this);
        mBinding.btnSkip.setOnClickListener(this);
    }

    public ViewSpotlightBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks do nothing; only btnSkip maps to onSkip.
        if (clickListener != null) {
            if (v.getId() == R.id.btnSkip) {
                clickListener.onSkip();
            } else {
                clickListener.onNext();
            }
        }
    }

    public interface ClickListener {
        void onNext();
        void onSkip();
    }

}
