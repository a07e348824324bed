/*
 * Keeps the app's SQLite data in two tables. tCache holds serialized results keyed by function
 * name and the JSON text of a parameter Bundle. tParams holds serialized values by name. Values
 * become BLOBs through Java serialization, and timestamps are written as yyyy-MM-dd HH:mm:ss
 * strings, so the age checks in getCache and clearOldCache are plain string comparisons. One
 * instance is created on the first getInstance call that gets a context and version; the
 * no-argument getInstance returns that instance, or null before it exists.
 */
package ua.fenrolix.app.fenrolix2.thrift.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DataBaseHelper extends SQLiteOpenHelper {

    static String DB_NAME = "fenrolixDB.db";
    static String TABLE_CACHE_NAME = "tCache";

    static String CACHE_FIELD_ID = "_id";
    static String CACHE_FIELD_FUNCTION = "function_name";
    static String CACHE_FIELD_PARAM_STR = "param_str";
    static String CACHE_FIELD_VALUE_OBJ = "value_obj";
    static String CACHE_FIELD_VALUE_DATE = "value_date";
    static String CACHE_FIELD_VALUE_OBJ_CLASS = "value_obj_class";

    static String CACHE_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "+TABLE_CACHE_NAME+"("+
            CACHE_FIELD_ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
            CACHE_FIELD_FUNCTION +" TEXT," +
            CACHE_FIELD_PARAM_STR +" TEXT,"+
            CACHE_FIELD_VALUE_OBJ +" BLOB,"+
            CACHE_FIELD_VALUE_OBJ_CLASS +" TEXT,"+
            CACHE_FIELD_VALUE_DATE +" DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    static String TABLE_PARAMS_NAME = "tParams";

    static String PARAMS_FIELD_ID = "_id";
    static String PARAMS_FIELD_PARAM = "param_name";
    static String PARAMS_FIELD_VALUE_OBJ = "value_obj";
    static String PARAMS_FIELD_VALUE_OBJ_CLASS = "value_obj_class";
    static String PARAMS_FIELD_VALUE_DATE = "value_date";

    static String PARAMS_CREATE_TABLE = "CREATE TABLE IF NOT EXISTS "+TABLE_PARAMS_NAME+"("+
            PARAMS_FIELD_ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
            PARAMS_FIELD_PARAM +" TEXT," +
            PARAMS_FIELD_VALUE_OBJ +" BLOB,"+
            PARAMS_FIELD_VALUE_OBJ_CLASS +" TEXT,"+
            PARAMS_FIELD_VALUE_DATE +" DATETIME DEFAULT CURRENT_TIMESTAMP"+")";

    Context mContext;
    private static DataBaseHelper singleton;

    private DataBaseHelper(Context context, int version){
        super(context, DB_NAME, null, version);
        mContext = context;
    }

    /**
     * Not synchronized; the version from the first call fixes the schema version for the process,
     * and onUpgrade runs on open when it is higher than the stored one.
     */
    public static DataBaseHelper getInstance(Context context, int version){
        if(singleton == null) singleton = new DataBaseHelper(context, version);
        return singleton;
    }
    public static DataBaseHelper getInstance(){
        return singleton;
    }

    /**
     * The JSON text built here is the cache key, so a lookup matches only when the same parameters
     * produce exactly the same string; putOpt skips null values, so a key mapped to null leaves no
     * trace.
     */
    private static JSONObject bundle2JSON(Bundle bundle){
        Set<String> keys = bundle.keySet();
        JSONObject json = new JSONObject();
        for (String k : keys){
            try {
                json.putOpt(k, bundle.get(k));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }
    /**
     * Rebuilds a Bundle from JSON but keeps only Integer and String values; values of any other
     * type, such as a Long, are dropped silently.
     */
    private static Bundle json2Bundle(JSONObject json){
        Bundle bundle = new Bundle();
        Iterator<String> iter = json.keys();
        while (iter.hasNext()){
            String k = iter.next();
            try {
                Object v = json.get(k);
                if(v.getClass().getSimpleName().equalsIgnoreCase("integer")) bundle.putInt(k, (Integer) v);
                if(v.getClass().getSimpleName().equalsIgnoreCase("string")) bundle.putString(k, (String) v);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bundle;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CACHE_CREATE_TABLE);
        db.execSQL(PARAMS_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // The cache is always dropped. Because onCreate uses CREATE TABLE IF NOT EXISTS, it then
        // leaves a surviving params table as it is. For example, going from version 5 to 6 keeps
        // params, and going from 5 to 7 drops them.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_CACHE_NAME);
        // params survive an upgrade by a single version only
        if(i1 - i > 1){
            db.execSQL("DROP TABLE IF EXISTS "+TABLE_PARAMS_NAME);
        }
        onCreate(db);
    }


    /**
     * Appends a row on every call and never updates an older row with the same key; a null value
     * stores a serialized null and no class name.
     */
    public void saveCache(CacheCoreDB.CacheItem item) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        ContentValues values = new ContentValues();
        values.put(CACHE_FIELD_FUNCTION, item.functionName);
        values.put(CACHE_FIELD_PARAM_STR, bundle2JSON(item.params).toString());
        values.put(CACHE_FIELD_VALUE_OBJ, serializeObject(item.value));
        if(item.value!=null) values.put(CACHE_FIELD_VALUE_OBJ_CLASS, item.value.getClass().getName());
        values.put(CACHE_FIELD_VALUE_DATE, getDateTime(new Date()));

        try {
            db.insert(TABLE_CACHE_NAME, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Fills item.value from rows that match the function name and the parameter JSON and whose
     * timestamp is later than now minus time seconds. For example, with time 7200 at 12:00:00 the
     * bound is 10:00:00, so a row stamped 09:59:59 is skipped. If several rows match, the last one
     * the cursor visits wins; if none match, item.value keeps the value it came in with.
     */
    public CacheCoreDB.CacheItem getCache(CacheCoreDB.CacheItem item, int time) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        Cursor cursor = null;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.SECOND, -time);
        String validTime = getDateTime(calendar.getTime());

        String paramStr = bundle2JSON(item.params).toString();

        cursor = db.query(TABLE_CACHE_NAME, null, CACHE_FIELD_FUNCTION + "=? and " + CACHE_FIELD_PARAM_STR + "=? and "
                + CACHE_FIELD_VALUE_DATE + ">?",
                new String[]{item.functionName, paramStr, validTime}, null, null, null);

        if(cursor.moveToFirst()){
            do {
                byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow(CACHE_FIELD_VALUE_OBJ));
                item.value = deSerializeObject(data);
            } while(cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.endTransaction();
        return item;
    }

    /**
     * Deletes cache rows stamped before now minus time seconds; with the 60-day value passed by
     * CacheCoreDB, anything older than 60 days is removed.
     */
    public void clearOldCache(int time) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.SECOND, -time);
        String validTime = getDateTime(calendar.getTime());

        try {
            db.delete(TABLE_CACHE_NAME, CACHE_FIELD_VALUE_DATE + "<?",
                    new String[]{validTime});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Needs a Serializable object graph; on failure the exception is printed and the bytes written
     * so far are returned.
     */
    private byte[] serializeObject(Object obj) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(obj);
            out.flush();
        } catch (Exception e) {
            System.out.println(e);
        }
        return bos.toByteArray();
    }

    /**
     * Returns null if the bytes cannot be read or the class cannot be found, so a broken row looks
     * the same as a stored null.
     */
    private Object deSerializeObject(byte[] bt) {
        Object obj = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(bt);
            ObjectInputStream in = new ObjectInputStream(bis);
            obj = in.readObject();
        } catch (Exception e) {
            System.out.println(e);
        }
        return obj;
    }

    /**
     * The format is fixed-width with the largest unit first, so the string order of these values
     * matches time order, which the > and < comparisons rely on; it uses the device's default time
     * zone.
     */
    private String getDateTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(date);
    }

    /**
     * Deletes every cache row whose parameter JSON contains subscriberNumber anywhere as a
     * substring, including inside a longer number or in another key's value.
     */
    public void removeUserCache(String subscriberNumber) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            db.delete(TABLE_CACHE_NAME, CACHE_FIELD_PARAM_STR + " LIKE ?",
                    new String[]{"%" + subscriberNumber + "%"});

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    /**
     * functionName is used as a LIKE pattern with no added wildcards, so it matches the whole name
     * with ASCII case ignored, and any % or _ inside it acts as a wildcard.
     */
    public void removeFunctionCache(String functionName) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            db.delete(TABLE_CACHE_NAME, CACHE_FIELD_FUNCTION + " LIKE ?",
                    new String[]{functionName});

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Removes existing rows for the name in a separate transaction before inserting, so at most
     * one row per name remains when calls do not overlap.
     */
    public void setParam(String param, Object value) {
        deleteParam(param);
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();

        ContentValues values = new ContentValues();
        values.put(PARAMS_FIELD_PARAM, param);
        values.put(PARAMS_FIELD_VALUE_OBJ, serializeObject(value));
        if(value !=null) values.put(PARAMS_FIELD_VALUE_OBJ_CLASS, value.getClass().getName());
        // CACHE_FIELD_VALUE_DATE has the same text, value_date, as PARAMS_FIELD_VALUE_DATE, so
        // this fills the params timestamp column.
        values.put(CACHE_FIELD_VALUE_DATE, getDateTime(new Date()));

        try {
            db.insert(TABLE_PARAMS_NAME, null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    /**
     * Returns the value from the last matching row visited, or null when no row exists or the
     * value fails to deserialize.
     */
    public Object getParam(String param) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        Object res = null;
        Cursor cursor = null;

        cursor = db.query(TABLE_PARAMS_NAME, null, PARAMS_FIELD_PARAM + "=? ",
                new String[]{param}, null, null, null);

        if(cursor.moveToFirst()){
            do {
                byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow(CACHE_FIELD_VALUE_OBJ));
                res = deSerializeObject(data);
            } while(cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        db.endTransaction();
        return res;
    }
    public void deleteParam(String param) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(TABLE_PARAMS_NAME, PARAMS_FIELD_PARAM + "=? ", new String[]{param});

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
    /**
     * Empties tParams and leaves the cache table untouched.
     */
    public void clearParams() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransactionNonExclusive();
        try {
            db.execSQL("DELETE FROM " + TABLE_PARAMS_NAME);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
