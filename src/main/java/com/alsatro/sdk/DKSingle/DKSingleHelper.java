/*
 * Connects the game to the DKPlatform single-player SDK. It starts the SDK when the host activity
 * is created and passes resume, pause and destroy events to it. It also turns the SDK's JSON
 * replies for payments and recovered orders into calls on a game-side
 * DKSingleHelperRechargeCallback. onCreate must run first, because every SDK call uses the stored
 * activity. CreateRechargeCallback stores the game listener and builds the shared payment
 * listener, so it must run before DKSingleHelperRecharge or callSupplement can report results.
 */
package com.alsatro.sdk.DKSingle;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.DKCMGBData;
import com.duoku.platform.single.item.DKCMMMData;
import com.duoku.platform.single.item.DKCMMdoData;
import com.duoku.platform.single.item.GamePropsInfo;
import com.alsatro.sdk.AbsSdkHelper;

import org.json.JSONObject;

public class DKSingleHelper extends AbsSdkHelper{
	
	static String MMAppID = "YOUR_MM_APP_ID";
	static String MMKey = "YOUR_MM_APP_KEY";
	
	/**
	 * Set only in onCreate; every later SDK call passes this activity.
	 */
	private Activity mainActivity;
	
	/**
	 * Stores the activity before initSDK, because initSDK and its callbacks read mainActivity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState, Activity activity) {
		Log.d("DKSingle", "oncreate");
		mainActivity = activity;
		initSDK();
	}

	/**
	 * Resumes the platform's statistics tracking for the same activity the SDK was started with.
	 */
	@Override
	public void onResume() {
		super.onResume();
		DKPlatform.getInstance().resumeBaiduMobileStatistic(mainActivity);        
	}

	/**
	 * Pauses statistics, then notifies the SDK's pause interface; its response is only logged.
	 */
	@Override
	public void onPause() {
		super.onPause();
		DKPlatform.getInstance().pauseBaiduMobileStatistic(mainActivity);
		
		DKPlatform.getInstance().bdgamePause(mainActivity, new IDKSDKCallBack() {
			  @Override
			   public void onResponse(String response) {
			    /**
			     * 暂停接口，不需要处理具体内容
			     */
			    Log.d("DKPlatform", "bggamePause success");
			   }
			});
	}

	/**
	 * Stops the SDK's floating suspension service, the only cleanup done here.
	 */
	@Override
	public void onDestroy() {
		DKPlatform.getInstance().stopSuspenstionService(mainActivity);
	}

	
	/**
	 * First setup stage: the listener built here starts the second stage (initAds) only when the
	 * SDK reports the expected completion code.
	 */
	private void initSDK(){

		IDKSDKCallBack initcompletelistener = new IDKSDKCallBack(){
			@Override
			public void onResponse(String data) {
				Log.d("GameMainActivity",data);
				Log.d("DKSingle", "初始化函数 response:"+data);
				try{
					JSONObject jsonObject=new JSONObject(data);
					int statusCode = jsonObject.getInt("function_code");
					// Any other function_code is just logged, so initAds never runs for it; a
					// reply that is not JSON or lacks the key ends in the catch.
					if(statusCode==5001){
						Log.d("DKSingle", "初始化完成 response:"+data);
						initAds();
					}
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
		};

		DKCMMMData mmData = new DKCMMMData("", "YOUR_DK_MM_APP_KEY");
		DKCMGBData gbData = null;
		// Starts the SDK in SDK_PAY mode with an MM data object and no GB data; the result arrives
		// asynchronously through initcompletelistener.
		DKPlatform.getInstance().init(mainActivity, false, DKPlatformSettings.SdkMode.SDK_PAY, mmData, gbData, initcompletelistener);
	
		Log.w("DKSingle", "初始化函数2");        
	}
	
	/**
	 * Second setup stage, reached only from a 5001 init reply; bdgameInit's own reply is only
	 * logged.
	 */
	private void initAds(){
		Log.d("DKSingle", "initAds, 初始化 ");
		
		DKPlatform.getInstance().bdgameInit(mainActivity, new IDKSDKCallBack(){  
			  @Override  
			  public void onResponse(String data) {  
			   // 在SDK初始化后，会回调此方法
			  Log.d("DKSingle", "bdgameInit 初始化完成 ");
			  }  
			  }); 
		
		Log.d("DKSingle", "initAds, 初始化 ");
	}
	
	/**
	 * Asks the SDK for orders that did not finish earlier, and reports each one that it says
	 * succeeded (code 2010) through luaCallback.
	 */
	public void callSupplement(){
		IDKSDKCallBack supplementlistener = new IDKSDKCallBack() {
			@Override
			public void onResponse(String response) {
				Log.d("GameMainActivity",response);
				try{
					JSONObject object=new JSONObject(response);
					//获取错误码
					int function_code=object.getInt("function_code");
					// 仅处理补单成功，其他错误类型，请参阅开发文档说明，帮助游戏做更友好处理。
					if(function_code==2010){
						//订单ID
						String order_id=object.getString("bd_order_id");
						//商品ID，请保证与单机sdk提供的商品ID完全一致
						String order_product_id=object.getString("bd_order_product_id");
						//商品面值
						String order_amount=object.getString("bd_order_price");
						// A recovered order has no status or pay channel in its reply, so those
						// two arguments stay null.
						luaCallback.callback("success", order_id, null, order_product_id, order_amount, null);
					}
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
		};
		
		DKPlatform.getInstance().invokeSupplementDKOrderStatus(mainActivity, supplementlistener);
	}


	/**
	 * 创建游戏回调函数
	 * 参数: DKLuaCallback 游戏侧的支付结果回调
	 */
	DKSingleHelperRechargeCallback luaCallback;
	/**
	 * Must be called before any payment or recovery result arrives, since both listeners call
	 * luaCallback directly.
	 */
	public void CreateRechargeCallback(DKSingleHelperRechargeCallback DKLuaCallback){
		luaCallback = DKLuaCallback;
		
	    dkRechargeCallback = new IDKSDKCallBack() {
			 @Override
			    public void onResponse(String response) {
				 	Log.d("GamePropsActivity", response);
			        try {
			        	JSONObject object = new JSONObject(response);
			            //错误码
			            int function_status_code = object.getInt("function_status_code");
			            //3010为支付成功，其他为各类失败情况
			            if (function_status_code == 3010) {
			                String order_id=null;
			                String order_status=null;
			                String order_product_id=null;
			                String order_amount=null;
			                String order_pay_channel=null;
			                // Each order field is optional in the reply; a missing key leaves that
			                // argument null instead of throwing.
			                if( object.has("bd_order_id") ){
			                    order_id=object.getString("bd_order_id");
			                }
			                if( object.has("bd_order_status") ) {
			                    order_status=object.getString("bd_order_status");
			                }
			                //商品ID，请保证与单机sdk提供的商品ID完全一致
			                if( object.has("bd_order_product_id") ) {
			                    order_product_id = object.getString("bd_order_product_id");
			                }
			                //商品面值
			                if( object.has("bd_order_price") ) {
			                    order_amount = object.getString("bd_order_price");
			                }
			                if( object.has("bd_order_pay_channel") ){
			                    order_pay_channel=object.getString("bd_order_pay_channel");
			                }

			                luaCallback.callback("success", order_id, order_status, order_product_id, order_amount, order_pay_channel);
			            }
			            else if(function_status_code == 3015){
			                  luaCallback.callback("用户透传数据不合法", null, null, null, null,null);
			            }
			            else if(function_status_code == 3014){
			                  luaCallback.callback("玩家关闭支付中心", null, null, null, null,null);
			            }
			            else if(function_status_code == 3011){
			            	luaCallback.callback("购买失败", null, null, null, null,null);
			            }
			            else if(function_status_code == 3013){
			            	 luaCallback.callback("购买出现异常", null, null, null, null,null);
			            }
			            else if(function_status_code == 3012){
			            	luaCallback.callback("玩家取消支付", null, null, null, null,null);
			            }
			            else{
			            	// Any status code not matched above, for example 3016, ends here.
			            	luaCallback.callback("未知情况", null, null, null, null,null);
			            }


			        } catch (Exception e) {
			            // Replies that cannot be parsed are only printed; the game listener is not
			            // called for them.
			            e.printStackTrace();
			        }
			    }
		 };
		 Log.d("GameMainActivity","create callback");
	}

	
	/**
	 * Built by CreateRechargeCallback and reused for every payment; DKSingleHelperRecharge passes
	 * whatever this field holds at call time.
	 */
	IDKSDKCallBack dkRechargeCallback;
	/**
	 * 充值
	 */
	public void DKSingleHelperRecharge(String dkcode, String dkcmmmcode, String gbcode, String price, String name, String info){
		
		// The SDK product is identified by dkcode; price, name and info are passed through as
		// given.
		GamePropsInfo gamePropsInfo = new GamePropsInfo(dkcode, price, name, info);	
		DKCMMdoData mdoData = null;
		// A new MM data object is built on each call so that it carries this purchase's MM pay
		// code.
		DKCMMMData  mmData = new DKCMMMData("", "YOUR_DK_MM_APP_KEY");
		mmData.setPaycode(dkcmmmcode);
		
		DKCMGBData gbData = null;

		// Opens the payment screen; the result comes back asynchronously through
		// dkRechargeCallback.
		DKPlatform.getInstance().invokePayCenterActivity(mainActivity, gamePropsInfo, mdoData, mmData, gbData, dkRechargeCallback);	    
	}
	
	/**
	 * errorcode is "success" for status 3010, and for an unfinished order that callSupplement
	 * finds (its order_status and order_pay_channel null); otherwise it holds a readable failure message
	 * and the other arguments are null.
	 */
	public interface DKSingleHelperRechargeCallback{
		void callback(String errorcode, String order_id, String order_status, String order_product_id, String order_amount, String order_pay_channel);
	}
	
	/**
	 * 游戏退出函数
	 */
	public void DKSingleHelperExit(){
		// The process is ended only after the SDK answers the exit request, so nothing runs after
		// that reply.
		DKPlatform.getInstance().bdgameExit(mainActivity, new IDKSDKCallBack() {
			  @Override
			  public void onResponse(String response) {
			    /**
			     * 退出接口，不需要处理具体内容，请做自己应用的处理工作
			     */
			    Log.d("DKPlatform", "bggameExit success");
			    // Kills the whole app process at once, so onDestroy and other lifecycle callbacks
			    // may not run.
			    android.os.Process.killProcess(android.os.Process.myPid());
			  }
		});
		
	}
	

}
