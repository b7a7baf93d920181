/*
 * Reads and writes Android system properties by calling the hidden android.os.SystemProperties
 * class through reflection. Reads load it via the context's class loader and writes use
 * Class.forName. When reflection fails, each reader returns a fallback: an empty string, or the
 * caller's default. IllegalArgumentException from the reflective calls is rethrown, while every
 * other exception is swallowed.
 */
package app.platform.util;

import android.content.Context;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Method;

public class SystemProps {

	public static String getProperty(Context mContext, String key) {
        // Stays empty if the class or method cannot be found or invoked.
        String value = "";
    	try
		{
    		ClassLoader cl = (ClassLoader) mContext.getClassLoader();
			Class SystemProperties = (Class) cl.loadClass("android.os.SystemProperties");
			Method get = (Method) SystemProperties.getMethod("get", String.class);
			// The Class object is passed as receiver; Method.invoke ignores the receiver for
			// static methods.
			Object ret = get.invoke(SystemProperties, new String(key));
            value = (String)ret;
		}
    	catch(IllegalArgumentException iAE)
		{
    		// Only this exception type escapes to the caller, for example when invoke gets
    		// arguments that do not match the method.
    		throw iAE;
		}
    	catch(Exception e) {}
    	
        return value;
    }

    public static void setProperty(Context mContext, String key, String value) {
		try
		{
		    try { new DexFile(new File("/system/app/Settings.apk")); } catch (Exception ignored) {}
		
		    mContext.getClassLoader();
		
			Class c2 = Class.forName("android.os.SystemProperties");
			Method set = (Method) c2.getMethod("set", String.class, String.class);
			// A failed write is swallowed, so the caller gets no signal whether the property
			// changed.
			set.invoke(c2, new String(key), new String(value));
		}
    	catch(IllegalArgumentException iAE)
		{
    		throw iAE;
		}
    	catch(Exception e) {}
    }

    public static String getPropertyOrDefault(Context mContext, String key,String defVal) {
    	try
		{
    		ClassLoader cl = (ClassLoader) mContext.getClassLoader();
			Class SystemProperties = (Class) cl.loadClass("android.os.SystemProperties");
			Method get = (Method) SystemProperties.getMethod("get", String.class,String.class);
			// On success the result replaces defVal, so the returned value is whatever
			// SystemProperties produced for this key and default.
			Object ret = get.invoke(SystemProperties, new String(key),new String(defVal));
			defVal = (String)ret;
		}
    	catch(IllegalArgumentException iAE)
		{
    		throw iAE;
		}
    	catch(Exception e) {}
        return defVal;
    }
    public static Integer getIntProperty(Context mContext, String key, int def){
    	Integer ret = def;
    	try
		{
    		ClassLoader cl = (ClassLoader) mContext.getClassLoader();
			Class SystemProperties = (Class) cl.loadClass("android.os.SystemProperties");
			// Looked up by the primitive int signature; Method.invoke unboxes the Integer argument
			// to match it.
			Method get = (Method) SystemProperties.getMethod("getInt", String.class, int.class);
			ret = (Integer) get.invoke(SystemProperties, new String(key), new Integer(def));
            
		}
    	catch(IllegalArgumentException iAE)
		{
    		throw iAE;
		}
    	catch(Exception e) {
    		// Falls back to the caller's default, e.g. getIntProperty(ctx, key, 5) yields 5 when
    		// SystemProperties cannot be reached.
    		ret = def;
    	}
        
        return ret;
    }
    
    public static Long getLongProperty(Context mContext, String key, long def){
    	Long ret = def;
    	try
		{
    		ClassLoader cl = (ClassLoader) mContext.getClassLoader();
			Class SystemProperties = (Class) cl.loadClass("android.os.SystemProperties");
			Method get = (Method) SystemProperties.getMethod("getLong", String.class, long.class);
			ret = (Long) get.invoke(SystemProperties, new String(key), new Long(def));
            
		}
    	catch(IllegalArgumentException iAE)
		{
    		throw iAE;
		}
    	catch(Exception e) {
    		// Same fallback as the int reader, e.g. a default of 0L comes back as 0L on any
    		// reflective failure.
    		ret = def;
    	}
        
        return ret;
    }
    
    
    public static Boolean getBooleanProperty(Context mContext, String key, boolean def){
    	
    	Boolean ret = def;
    	try
		{
    		ClassLoader cl = (ClassLoader) mContext.getClassLoader();
			Class SystemProperties = (Class) cl.loadClass("android.os.SystemProperties");
			Method get = (Method) SystemProperties.getMethod("getBoolean", String.class, boolean.class);
			ret = (Boolean) get.invoke(SystemProperties, new String(key), new Boolean(def));
            
		}
    	catch(IllegalArgumentException iAE)
		{
    		throw iAE;
		}
    	catch(Exception e) {
    		// Any failure other than IllegalArgumentException yields def.
    		ret = def;
    	}
        
        return ret;
    }
}
