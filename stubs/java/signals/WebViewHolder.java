package signals;

/** Stand-in for the ads SDK's initialized signal-collection webview handle. */
public final class WebViewHolder {
}
