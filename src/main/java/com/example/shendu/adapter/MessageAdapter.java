/*
 * Binds one notification row. The row's JSON body is parsed into a second MessageBean, which
 * selects the title style, the left margin and the content text. The outer item supplies the
 * title, the date and the read flag, and text colours depend only on that read flag. The title
 * margin is changed by cloning the row's ConstraintLayout, editing the copy and applying it back.
 */
package com.example.shendu.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MessageBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.SpanUtil;

public class MessageAdapter extends BaseQcAdapter<MessageBean> {

  public MessageAdapter() {
    super(R.layout.item_message);
  }

  @Override
  protected void convert(@NonNull MyViewHolder holder, MessageBean item) {
    super.convert(holder, item);
    ConstraintSet constraintSet = new ConstraintSet();
    // The row root must be a ConstraintLayout for this cast to work. Clone, setMargin and applyTo
    // have to happen in this order, or the margin change never reaches the view.
    ConstraintLayout container = (ConstraintLayout) holder.itemView;
    constraintSet.clone(container);
    MessageBean body = JsonUtil.fromString(item.getBodyJson(), MessageBean.class);
    // When the body JSON doesn't parse, title, date and content are not set here, and only the
    // read-state colours below are applied.
    if(body != null){
      if (body.isRadarType() || body.isFastTrade()) {

        String msgType;
        if (body.isFastTrade()) {
          msgType = getContext().getString(R.string.light_order);
        } else {
          msgType = getContext().getString(R.string.radar_order);
        }
        // Typed rows get an 8dp start margin and other rows get 16dp. Both branches set a margin
        // because recycled rows keep the last applied constraints.
        constraintSet.setMargin(R.id.msg_title, ConstraintSet.START, CViewUtil.dp2px(getContext(), 8));
        // The type label is prepended to the title. Its colour follows the read flag: primary red
        // while unread (isRead 0), 33-alpha black once read.
        holder.setText(R.id.msg_title, SpanUtil.colorSpan(
            item.getIsRead() == 0 ?
                ContextCompat.getColor(getContext(), R.color.primary_red) : Color.parseColor("#33" +
                    "000000"),
            msgType + item.getTitle(), msgType
        ));
      } else {
        constraintSet.setMargin(R.id.msg_title, ConstraintSet.START, CViewUtil.dp2px(getContext(), 16));
        holder.setText(R.id.msg_title, item.getTitle());
      }
      constraintSet.applyTo(container);
      holder.setText(R.id.msg_date, DateUtil.getNormalDateTime(item.getCreatedAt()));
      // Type 6 builds its text from the body's auditStatus: 1 yields the approval text naming the
      // acceptor, and any other value yields the rejection text. Other types show the body's msg.
      if (item.getMsgType() == 6) {
        //商票承兑人相关的消息
        String content = body.getAuditStatus() == 1 ?
            "您提交的商票承兑人白名单申请审核已通过\n"+"可发布承兑人【"+body.getAcceptorName()+"】的票据了" :
            "您提交的商票承兑人白名单申请审核" + "未通过\n" +
            "仍需发布请核对信息后重新申请或联系客户经理";
        holder.setText(R.id.msg_content, content);
      } else {
        holder.setText(R.id.msg_content, body.getMsg());
      }
    }
    // Colours are reset on every bind so a recycled row never keeps the other read state's
    // colours.
    if (item.getIsRead() == 0) {
      holder.setTextColor(R.id.msg_title, ContextCompat.getColor(getContext(),
              R.color.primary_text_color))
          .setTextColor(R.id.msg_content,
              ContextCompat.getColor(getContext(), R.color.normal_text_color))
          .setTextColor(R.id.msg_date,
              Color.parseColor("#66000000"));
    } else {
      //已读
      int color = Color.parseColor("#33000000");
      holder.setTextColor(R.id.msg_title,color)
          .setTextColor(R.id.msg_content, color)
          .setTextColor(R.id.msg_date, color);
    }
  }
}
