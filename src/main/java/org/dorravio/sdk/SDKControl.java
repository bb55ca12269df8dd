/*
 * Static bridge between the game and the ad and analytics code. Level and statistics calls are
 * logged and their event names passed to DataCollector, and some of them queue an ad on the UI
 * thread through the shared AdManager. Both static fields must be set before any call, and
 * myContext must be an Activity. sendUnityMessage works the other way: it calls
 * UnityPlayer.UnitySendMessage by reflection.
 */
package org.dorravio.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.yzg.shengun.UnityPlayerActivity;

import de.yuzhi.testmain.AdManager;
import de.yuzhi.testmain.DataCollector;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SDKControl {
	/**
	 * Shared ad manager. If it is null, each queued Runnable throws when it runs on the UI thread.
	 */
	public static AdManager mAdManger;
	/**
	 * Cast to Activity to reach runOnUiThread, so any other Context type throws
	 * ClassCastException.
	 */
	public static Context myContext;
	final static String TAG = "vgame";
	final static String ON_AD_CALL_BACK = "OnAdCallBack";
	/**
	 * Both arguments are only logged. The reward ad check runs whatever their values.
	 */
	public static void  showAd(String showAd, String adId){
		Log.w(TAG, "showAd=" + showAd + ",adId=" + adId);
		((Activity) myContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdManger.judgeAndShowReward();
			}
		});
	}
	
	public static void  uMStartLevel(String level){
		Log.w(TAG, "Start Level=" + level);
	}
	
	public static void  uMFinishLevel(String level){
		Log.w(TAG, "Finish Level=" + level);
		DataCollector.gameEvent("Finish");
		((Activity) myContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdManger.judgeAndShowAutoAd();
			}
		});
	}
	
	public static void  uMFailLevel(String level){
		Log.w(TAG, "Fail Level=" + level);
		DataCollector.gameEvent("Fail");

		((Activity) myContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdManger.judgeAndShowAutoAd();
			}
		});

	}
	
	public static void  doStatistics(String id, String value, String name){
		Log.w(TAG, "ID=" + id + ",Name=" + name + ",Value=" + value);
		DataCollector.gameEvent(id);
        // Branches are tried in order and match substrings, so an id containing both "003" and
        // "013" takes only the first branch.
        if(id.contains("003")){
			((Activity) myContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mAdManger.judgeAndShowAutoAd();
				}
			});
		}else if(id.contains("008")){
			((Activity) myContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mAdManger.judgeAndShowAutoAd();
				}
			});
			((UnityPlayerActivity) myContext).startConnect();
		} else if ((id.contains("013")) && (Math.random() * 100 < AdManager.showRate)) {
			((Activity) myContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mAdManger.judgeAndShowReward();
				}
			});
        } else if ((id.contains("011")) && (Math.random() * 100 < AdManager.showRate)) {
			((Activity) myContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mAdManger.judgeAndShowAutoAd();
				}
			});
		} 
	}
	
	
	 /**
	  * Finds UnityPlayer by name at run time. Every failure is printed and swallowed, so the
	  * caller never sees an error.
	  */
	 private static void sendUnityMessage(String strFunction, String strMessage)  
	    {  
	        try  
	        {  
	            Class<?>cUnityPlayer = Class.forName( "com.unity3d.player.UnityPlayer" );  
	            Method mSendMessage = cUnityPlayer.getMethod(  
	            "UnitySendMessage", new Class[]{String.class, String.class, String.class});  
	            // The first argument names the receiving Unity object, the second its method, and
	            // the third the one string passed to it.
	            Object oArgs[] = { "SDKControl", strFunction, strMessage };  
	            mSendMessage.invoke( null, oArgs );  
	        } 
	        catch (ClassNotFoundException e)  
	        {  
	            e.printStackTrace();  
	        } 
	        catch( NoSuchMethodException  e)  
	        {  
	            e.printStackTrace();  
	        }  
	        catch( IllegalAccessException   e)  
	        {  
	            e.printStackTrace();  
	        } 
	        catch( InvocationTargetException  e)  
	        {  
	            e.printStackTrace();  
	        } 
	    }
	}
