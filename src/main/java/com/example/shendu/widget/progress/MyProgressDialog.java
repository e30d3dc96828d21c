/*
 * Shows a loading dialog built from an inflated layout whose one text view displays a message, and
 * dismisses it again. Both constructors call initProgress, which sets up the content view and
 * keeps that text view in msg. Each showProgress variant writes msg and then calls show, and
 * closeProgress goes through the overridden dismiss. The message-taking overloads set back-key and
 * outside-touch cancelling before showing: off, except in the three-argument form, where the
 * caller supplies both flags. The no-argument form keeps whatever flags construction or an earlier
 * call left.
 */
package com.example.shendu.widget.progress;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.R;

public class MyProgressDialog extends Dialog {

	/**
	 * Message view found in the inflated layout; every text update goes through it.
	 */
	private TextView msg = null;
	
    public MyProgressDialog(Context context){
        // Uses the library's own progress dialog style when no theme is passed.
        super(context, R.style.cl_progress_dialog);
    	initProgress(context);
    }  
  
    public MyProgressDialog(Context context, int theme) {  
        super(context, theme); 
    	initProgress(context);
    } 
    
	public void initProgress(Context context){
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mView = mInflater.inflate(R.layout.commonlibrary_alert_progress, null);
		msg = mView.findViewById(R.id.tv_loadingmsg);
		// Clears the window background so only the inflated layout's own drawing shows.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		
		// Starts out cancelable by back key and outside touch; the message-taking showProgress
		// overloads replace these flags before showing.
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		
		setContentView(mView);
	}
	
	/**
	 * 显示加载框
	 */
	public void showProgress(String s){
		try {
			this.setCancelable(false);
			this.setCanceledOnTouchOutside(false);
			msg.setText(s);
			this.show();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public void showProgress(Object str, boolean isCanBack, boolean isCanCancel){
		// Unlike the other overloads this one has no try/catch, so an exception from show reaches
		// the caller.
		this.setCancelable(isCanBack);
		this.setCanceledOnTouchOutside(isCanCancel);
		// An Integer is used as a string resource id and a String as literal text; any other type,
		// or null, leaves the previous message shown.
		if(str instanceof Integer){
			msg.setText((int)str);
		}else if(str instanceof String){
			msg.setText((String)str);
		}
		this.show();
	}
	
	public void showProgress(Object str){
		try {
			this.setCancelable(false);
			this.setCanceledOnTouchOutside(false);
			if(str instanceof Integer){
				msg.setText((int)str);
			}else if(str instanceof String){
				msg.setText((String)str);
			}
			this.show();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public void showProgress(){
		try {
			if(msg != null)
				msg.setText(R.string.cl_loading);
			this.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 关闭加载框
	 */
	public void closeProgress(){
		try {
			this.dismiss();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public void setText(String str){
		if(msg != null)
			msg.setText(str);
	}
	
	@Override
	public void dismiss() {
		// Dismisses only while showing, and skips it when the Activity behind the dialog is
		// finishing or destroyed.
		if(isShowing()) {
			// The cast requires getContext() to be a ContextWrapper; its base context is unwrapped
			// to reach the Activity, and a base context that is not an Activity is dismissed
			// directly.
			Context context = ((ContextWrapper)getContext()).getBaseContext();
			if(context instanceof Activity) {
				if(!((Activity)context).isFinishing() && !((Activity)context).isDestroyed()) {
					super.dismiss();
				}
			}else {
				super.dismiss();
			}
		}
	}
}
