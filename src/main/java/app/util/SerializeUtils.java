/*
 * Turns a Serializable object graph into a single-line Base64 string and back, so it can be stored
 * as text. Both directions catch every exception and report failure only through the return value.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象与字符串互转（Java 序列化 + Base64），用于把对象存进 SpUtils。
 */
public class SerializeUtils {

    /** 失败返回 "" */
    public static String serialize(Object obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // An object that is not Serializable makes writeObject throw, which ends in the ""
            // result.
            oos.writeObject(obj);
            oos.close();
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /** 失败返回 null */
    public static Object deserialize(String str) {
        try {
            // The decode flag matches the encode flag. Malformed Base64, or a class that can no
            // longer be loaded, ends in the null result.
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            return null;
        }
    }
}
