/*
 * Wraps a JSONObject of report fields. addParam stores one key and value, and a failed put is
 * swallowed, so that field is simply left out.
 */
package app.payload;

import android.content.Context;

import app.solbevik.NpthGlobals;

import org.json.JSONObject;

public final class ReportParams
{
  public final JSONObject json;
  
  public ReportParams()
  {
    this.json = new JSONObject();
  }
  
  public ReportParams(JSONObject paramJSONObject)
  {
    this.json = paramJSONObject;
  }
  
  public final void addParam(String paramString, Object paramObject)
  {
    try
    {
      this.json.put(paramString, paramObject);
      return;
    }
    catch (Exception localException)
    {
      Context localContext = NpthGlobals.appContext;
    }
  }
}
