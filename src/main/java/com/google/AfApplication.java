/*
 * Application subclass that, at startup, reads an AppsFlyer token from channel.properties in the
 * app's assets and uses it to initialize and start the AppsFlyer SDK.
 */
package com.google;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AfApplication extends Application {

	private static String TAG="AfApplication";

	private static final String APPSFLYER_TOKEN ="af_appToken";

	private InputStream is;

	private Properties mProperties;

	public AfApplication() {

		super();
		mProperties = new Properties();

	}


	@Override
	public void attachBaseContext( Context base ) {

		super.attachBaseContext(base );


	}


	@Override
	public void onCreate() {
		super.onCreate();
		try {
			is = getAssets().open("channel.properties");
			mProperties.load(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		String token = mProperties.getProperty(APPSFLYER_TOKEN);
		AppsFlyerLib.getInstance().init(token, null, this);
		AppsFlyerLib.getInstance().start(this);
		AppsFlyerLib.getInstance().setDebugLog(true);
	}


}
