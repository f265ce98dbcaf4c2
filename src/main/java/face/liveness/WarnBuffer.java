/*
 * Buffers pending warning uploads and three string lists as static JSON arrays for a later
 * request. addWarning queues tasks, flushWarnings turns the queue into warnJson, fillLists
 * replaces the three arrays, and reset empties everything between sessions.
 */
package face.liveness;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class WarnBuffer
{
  private static CopyOnWriteArrayList<UploadTask> pending = new CopyOnWriteArrayList<>();
  
  static JSONArray firstArray = new JSONArray();
  
  static JSONArray secondArray = new JSONArray();
  
  static JSONArray thirdArray = new JSONArray();
  
  private static JSONArray warnJson = new JSONArray();
  
  /**
   * Rebuilds warnJson from scratch, with one warnCode/base64FileString object per non-null task,
   * taken from its name and directory. A task whose put throws is skipped, and the finally block
   * empties the queue even if building fails.
   */
  static void flushWarnings()
  {
    warnJson = new JSONArray();
    try
    {
      int k = pending.size();
      for (int i = 0; i < k; i++) {
        // the list may shrink while it is being read
        if (i < pending.size())
        {
          UploadTask localUploadTask = pending.get(i);
          if (localUploadTask != null) {
            try
            {
              JSONObject localJSONObject = new JSONObject();
              localJSONObject.putOpt("warnCode", localUploadTask.name);
              localJSONObject.putOpt("base64FileString", localUploadTask.directory);
              warnJson.put(localJSONObject);
            }
            catch (JSONException localJSONException) {}
          }
        }
      }
    }
    catch (Exception localException) {}
    finally
    {
      pending.clear();
    }
  }
  
  static void reset()
  {
    pending.clear();
    warnJson = new JSONArray();
    firstArray = new JSONArray();
    secondArray = new JSONArray();
    thirdArray = new JSONArray();
  }
  
  static void addWarning(UploadTask paramUploadTask)
  {
    pending.add(paramUploadTask);
  }
  
  /**
   * Each non-null list replaces its array wholesale; a null argument keeps the array from the
   * previous call or reset.
   */
  static void fillLists(ArrayList<String> paramArrayList1, ArrayList<String> paramArrayList2, ArrayList<String> paramArrayList3)
  {
    if (paramArrayList1 != null) {
      try
      {
        firstArray = new JSONArray();
        for (int i = 0; i < paramArrayList1.size(); i++) {
          firstArray.put(paramArrayList1.get(i));
        }
      }
      catch (Exception localException) {}
    }
    if (paramArrayList2 != null) {
      try
      {
        secondArray = new JSONArray();
        for (int i = 0; i < paramArrayList2.size(); i++) {
          secondArray.put(paramArrayList2.get(i));
        }
      }
      catch (Exception localException) {}
    }
    if (paramArrayList3 != null) {
      try
      {
        thirdArray = new JSONArray();
        for (int i = 0; i < paramArrayList3.size(); i++) {
          thirdArray.put(paramArrayList3.get(i));
        }
      }
      catch (Exception localException) {}
    }
  }
  
  /**
   * Returns the array built by the last flushWarnings, which is empty after reset or before any
   * flush.
   */
  static JSONArray getWarnJson()
  {
    return warnJson;
  }
}
