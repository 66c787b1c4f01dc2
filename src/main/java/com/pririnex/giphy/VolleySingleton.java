/*
 * Holds one process-wide Volley request queue and uses it to fetch GIF search results. getGifs
 * sends a GET to the URL passed as query and returns a LiveData at once, before any reply. When
 * the reply arrives, it parses the body with Gson into GiphyInfo and posts the data list into that
 * LiveData. The last parsed response and list are cached in fields that the static accessors read
 * and replace.
 */
package com.pririnex.giphy;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.List;

public class VolleySingleton {
  private static final String TAG = "Giphy";
  private static VolleySingleton mInstance;
  private final RequestQueue mRequestQueue;
  private String URL;
  private List<Gifs> dataset;
  private GiphyInfo giphyInfo;

  /**
   * Uses the application context so the queue does not keep an Activity alive.
   */
  private VolleySingleton(Context context) {
    mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
  }

  /**
   * The first caller's context builds the queue; contexts passed later are ignored.
   */
  public static synchronized VolleySingleton getInstance(Context context) {
    if (mInstance == null) {
      mInstance = new VolleySingleton(context);
    }
    return mInstance;
  }

  public void cancelAll() {
    mRequestQueue.cancelAll(TAG);
  }

  public MutableLiveData getGifs(int offset, String limit, String query) {
    final MutableLiveData data = new MutableLiveData();

    // The query string is the full request URL. A failed parse, a null result or a network error
    // leaves the LiveData without a value, so observers see nothing.
    StringRequest stringRequest = new StringRequest(query, new Response.Listener<String>() {

      // Volley delivers responses on the main thread, which setValue requires.
      @Override public void onResponse(String response) {
        Gson g = new GsonBuilder().create();
        GiphyInfo parsed;
        try {
          parsed = g.fromJson(response, GiphyInfo.class);
        } catch (JsonParseException e) {
          return;
        }
        if (parsed == null) {
          return;
        }
        giphyInfo = parsed;
        dataset = giphyInfo.getData();
        data.setValue(dataset);
      }
    }, new Response.ErrorListener() {
      @Override public void onErrorResponse(VolleyError error) {
      }
    });
    // The tag lets cancelAll() drop every pending request made by this method at once.
    stringRequest.setTag(TAG);
    mRequestQueue.add(stringRequest);
    return data;
  }

  public RequestQueue getmRequestQueue() {
    return mRequestQueue;
  }

  public static List getDataset(VolleySingleton instance) {
    return instance.dataset;
  }

  public static GiphyInfo getGiphyInfo(VolleySingleton instance) {
    return instance.giphyInfo;
  }

  public static void setDataset(VolleySingleton instance, List dataset) {
    instance.dataset = dataset;
  }

  public static void setGiphyInfo(VolleySingleton instance, GiphyInfo giphyInfo) {
    instance.giphyInfo = giphyInfo;
  }


}
