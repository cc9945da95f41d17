/*
 * Builds its WebView in code, loads the URL kept in its arguments and answers the back key from
 * the WebView's history. newInstance is the way the URL gets in. Arguments survive recreation, so
 * every onCreateView loads that same URL again.
 */
package com.branonex.socialnetwork.web;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that opens the URL argument and keeps followed links inside it.
 */
public class WebviewFragment extends Fragment implements BackPressFragment {
    private WebView webView;

    public static WebviewFragment newInstance(String url) {
        WebviewFragment fragment = new WebviewFragment();
        Bundle args = new Bundle();
        args.putString(WebviewActivity.URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes followed links load in this WebView instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(WebviewActivity.URL));
        return webView;
    }

    @Override
    public boolean handleBackPress() {
        // Returning true tells WebviewActivity the key is used; false, on the first page, lets it
        // finish.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
