/*
 * Builds Giphy sticker-search URLs and exposes the LiveData that VolleySingleton returns for them.
 * init serves the trending feed: it stores the API key and picks a popular keyword not used
 * before, so successive trending pages come from different search terms. initSearch reuses the
 * stored key with the user's query, so init must have run first for giphyApiKey to be set. Each
 * call replaces onlineGifsList, which is why the activity observes getOnlineGifs again after every
 * init.
 */
package com.pririnex.giphy;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class OnlineGifsActivityViewModel extends ViewModel {

    private MutableLiveData<List<Gifs>> onlineGifsList;
    private VolleySingleton volleySingleton;
    private String keyword;
    private String URL;
    private String popularKeyword;
    private final List<String> popularKeywordsList = Arrays.asList("cats", "dogs", "excited", "cute", "summer",
            "i love it", "love", "dance", "food", "high five",
            "thumbs up", "thank you", "happy", "help", "cars", "funny", "family", "friends", "laptop", "logo");
    private String giphyApiKey;
    /**
     * Records each keyword init has chosen, one entry per call.
     */
    private final List<String> list = new ArrayList<>();
    /**
     * The GIF search service; the system property "giphy.api.url" points it at another server
     * (such as the local one the tests start), the default is Giphy's.
     */
    private static String giphyApi() {
        return System.getProperty("giphy.api.url", "https://api.giphy.com");
    }

    public LiveData<List<Gifs>> getOnlineGifs() {
        return onlineGifsList;
    }



    public String getRandomElement(List<String> list) {
        Random rand = new Random();
        return list.get(rand.nextInt(popularKeywordsList.size()));
    }

    public void init(Context context, String apiKey, int offset) {
        giphyApiKey = apiKey;
        volleySingleton = VolleySingleton.getInstance(context);

        popularKeyword = getRandomElement(popularKeywordsList);
        // Retries until the keyword is unused or twenty picks are recorded; from the twenty-first
        // call on, the loop ends at once and keywords may repeat.
        while (list.contains(popularKeyword) && list.size() < popularKeywordsList.size()) {
            popularKeyword = getRandomElement(popularKeywordsList);
        }
        list.add(popularKeyword);

        URL = giphyApi() + "/v1/stickers/search?api_key=" + apiKey + "&q=" + popularKeyword + "&rating=G&lang=en&offset=" + offset;

        onlineGifsList = volleySingleton.getGifs(offset, keyword, URL);
    }

    public void initSearch(Context context, String query, int offset) {
        keyword = query;

        // The user's query goes through Uri.encode so spaces and ampersands stay inside the q
        // parameter, while init inserts its popular keywords unencoded, e.g. "high five".
        URL = giphyApi() + "/v1/stickers/search?api_key=" + giphyApiKey + "&q=" + Uri.encode(query) + "&rating=G&lang=en&offset=" + offset;

        volleySingleton = VolleySingleton.getInstance(context);

        onlineGifsList = volleySingleton.getGifs(offset, keyword, URL);
    }

    public interface OnViewModelReady {
        void onGifsReady();
    }
}
