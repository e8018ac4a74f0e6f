/*
 * Stores and reads app settings in one private preference file named "config". A single
 * SharedPreferences handle is kept in a static field, and whichever method runs first opens it
 * from the Context it is given. Each write opens an editor, changes one key and calls commit, so
 * the value is on disk before the method returns. putBean turns a Serializable object into bytes
 * with Java serialization, encodes them as Base64 text and saves that through putString; getBean
 * reads the text back through getString and reverses the steps.
 */
package com.selvirio.yanzhushou.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import static android.content.Context.MODE_PRIVATE;

/**
 * 功能：SharedPreference   工具类
 */
public class SharedPreferencesUtil {
    /**
     * Opened by the first call that has a Context and shared by every method afterwards; Contexts
     * passed to later calls are not used.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * value is a Boolean that is unboxed when it is stored, so a null value throws
     * NullPointerException.
     */
    public static void putBoolean(Context mContext, String key, Boolean value){
        if(sharedPreferences == null){
            sharedPreferences = mContext.getSharedPreferences("config", MODE_PRIVATE);
        }
        // commit writes synchronously, and its boolean success result is dropped.
        sharedPreferences.edit().putBoolean(key,value).commit();
    }

    public static boolean getBoolean(Context mContext, String key, Boolean defValue){
        if(sharedPreferences == null){
            sharedPreferences = mContext.getSharedPreferences("config", MODE_PRIVATE);
        }
        // Returns defValue when the key is absent; defValue is unboxed, so it must not be null.
        return sharedPreferences.getBoolean(key,defValue);
    }

    /**
     * 功能：添加String
     * @param mContext
     * @param key
     * @param value
     */
    public static void putString(Context mContext, String key,String value){
        if(sharedPreferences == null){
            sharedPreferences = mContext.getSharedPreferences("config", MODE_PRIVATE);
        }
        sharedPreferences.edit().putString(key,value).commit();
    }

    /**
     * 功能：获取String
     * @param mContext
     * @param key
     * @param defValue
     * @return
     */
    public static String getString(Context mContext, String key, String defValue){
        if(sharedPreferences == null){
            sharedPreferences = mContext.getSharedPreferences("config", MODE_PRIVATE);
        }

        // getBean calls this with an empty default to tell that nothing is stored under a key.
        return sharedPreferences.getString(key,defValue);
    }

    /**
     * 功能：添加Int
     * @param mContext
     * @param key
     * @param value
     */
    public static void putInt(Context mContext, String key,int value){
        if(sharedPreferences == null){
            sharedPreferences = mContext.getSharedPreferences("config", MODE_PRIVATE);
        }
        sharedPreferences.edit().putInt(key,value).commit();
    }

    /**
     * 功能：获取Int
     * @param mContext
     * @param key
     * @param defValue
     * @return
     */
    public static int getInt(Context mContext,String key,int defValue){
        if(sharedPreferences == null){
            sharedPreferences = mContext.getSharedPreferences("config", MODE_PRIVATE);
        }
        // If the key holds a value of another type, the platform throws ClassCastException rather
        // than returning defValue.
        return sharedPreferences.getInt(key,defValue);
    }


    public static void remove(Context mContext,String key){
        if(sharedPreferences == null){
            sharedPreferences = mContext.getSharedPreferences("config", MODE_PRIVATE);
        }
        sharedPreferences.edit().remove(key).commit();
    }

    /**
     * 功能：保存xml对象
     * @param mContext
     * @param key
     * @param  object
     */
    public static void putBean(Context mContext, String key,Object object){
        // Checked first so that a non-Serializable object fails with this message; a nested field
        // that cannot be serialized still makes writeObject throw, and that IOException is wrapped
        // below.
        if (object instanceof Serializable){

            try{
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                //将object对象写入字节缓冲区
                objectOutputStream.writeObject(object);
                //使用Base64进行转换
                String string = new String(Base64.encode(
                        byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
                // Stored as a plain string, so getString on the same key returns the Base64 text.
                putString(mContext,key,string);
            }catch (IOException e) {
                throw new IllegalArgumentException("the obj could not be serialized", e);
            }
        }else{
            throw new IllegalArgumentException("the obj must implement Serializble");
        }
    }

    /**
     * 功能: 获取对象
     *
     * @param mContext
     * @param key
     * @return
     */
    public static Object getBean(Context mContext, String key) {
        Object object = null;
        try {
            String string = getString(mContext, key, "");
            // An empty string means nothing usable is stored under the key, so null is returned
            // without decoding.
            if (string.equals("")) {
                return null;
            }
            byte[] mobileBytes = Base64.decode(string.getBytes(), Base64.NO_PADDING);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // Any failure while decoding or reading, including an unknown class, is printed and
            // swallowed, which leaves object null. Callers get null both when no value is stored
            // and when the stored value cannot be read, and they must cast the result.
            object = objectInputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Takes no Context and uses the cached handle, so another method of this class must have
     * opened it first; every key in the config file is removed.
     */
    public static void clear(){
        SharedPreferences.Editor edit = sharedPreferences.edit();
        //清空数据
        edit.clear();
        //提交修改
        edit.commit();
    }
}
