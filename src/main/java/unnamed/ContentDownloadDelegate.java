package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebResponse;

public final class ContentDownloadDelegate implements GeckoSession.ContentDelegate {
    public final GeckoSessionManager owner;
    public final String tabId;

    public ContentDownloadDelegate(GeckoSessionManager owner, String tabId) {
        this.owner = owner;
        this.tabId = tabId;
    }

    @Override
    public final void onCloseRequest(GeckoSession session) {
        session.getClass();
        final GeckoSessionManager managerCtx = this.owner;
        final String closedTabId = this.tabId;
        managerCtx.events.emit(new CloseRequestEvent(closedTabId));
    }

    @Override
    public final void onExternalResponse(GeckoSession session, WebResponse response) {
        session.getClass();
        GeckoSessionManager manager = this.owner;
        ExecutorService downloadExecutor = DownloadRegistry.executor;
        Context context = manager.context;
        BrowserData bData = DownloadRegistry.store;
        if(bData == null) {
            return;
        }

        Context appCtx = context.getApplicationContext();

        // Extract response metadata
        String rawUrl = response.uri == null ? "" : response.uri;
        String contentDispositionHeader = response.headers.get("Content-Disposition");
        if(contentDispositionHeader == null) {
            contentDispositionHeader = response.headers.get("content-disposition");
        }

        // Extract filename via two paths:
        // 1) RFC 5987 encoded filename (filename*=UTF-8''...)
        // 2) Standard filename="..."
        String decodedFilename;
        if(contentDispositionHeader != null) {
            Pattern rfc5987Pattern = Pattern.compile("filename\\*=(?:UTF-8''|utf-8'')([^;]+)");
            rfc5987Pattern.getClass();
            Matcher rfc5987Matcher = rfc5987Pattern.matcher(contentDispositionHeader);
            rfc5987Matcher.getClass();
            RegexMatch match = Preconditions.findMatch(rfc5987Matcher, 0, contentDispositionHeader);
            if(match != null) {
                Object encodedFilename;
                try {
                    String cleanName = StringUtils.trim((String)((MatchGroups)match.groups()).get(1)).toString();
                    // Strip double quotes from both ends
                    char[] quoteChars = {'"'};
                    int end = cleanName.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while(start <= end) {
                        boolean isQuote = ArrayUtils.contains(quoteChars, cleanName.charAt(!startFound ? start : end));
                        if(!startFound) {
                            if(!isQuote) {
                                startFound = true;
                            }
                            else {
                                start++;
                            }
                        }
                        else {
                            if(!isQuote) {
                                break;
                            }
                            end--;
                        }
                    }
                    String nameStr = StringUtils.replace(cleanName.subSequence(start, end + 1).toString(), "+", "%2B");
                    Object decoded = URLDecoder.decode(nameStr, "UTF-8");
                    encodedFilename = decoded;
                }
                catch(Throwable ex) {
                    encodedFilename = new ErrorResult(ex);
                }

                if(encodedFilename instanceof ErrorResult) {
                    encodedFilename = null;
                }

                decodedFilename = (String)encodedFilename;
            }
            else {
                Pattern utf8Pattern = Pattern.compile("filename=\"?([^\";]+)\"?");
                utf8Pattern.getClass();
                Matcher innerMatcher = utf8Pattern.matcher(contentDispositionHeader);
                innerMatcher.getClass();
                RegexMatch innerMatch = Preconditions.findMatch(innerMatcher, 0, contentDispositionHeader);
                if(innerMatch != null) {
                    String decoded = (String)((MatchGroups)innerMatch.groups()).get(1);
                    decodedFilename = decoded == null ? null : StringUtils.trim(decoded).toString();
                }
                else {
                    decodedFilename = null;
                }
            }
        }
        else {
            decodedFilename = null;
        }

        // Keep only the last path segment of the header's filename
        String innerDecoded;
        String trimmedName;
        if(decodedFilename != null && (trimmedName = StringUtils.trim(decodedFilename).toString()) != null) {
            innerDecoded = StringUtils.substringAfterLast(StringUtils.substringAfterLast(trimmedName, '/'), '\\');
        }
        else {
            innerDecoded = null;
        }

        String safeDecoded = innerDecoded == null ? "" : innerDecoded;
        String decodedFilename1;
        if(safeDecoded.length() > 0) {
            decodedFilename1 = FileNames.sanitize(safeDecoded);
        }
        else {
            // Fallback: take the last path segment of the URL
            String urlPath = StringUtils.substringAfter(rawUrl, "://", rawUrl);
            urlPath = StringUtils.substringAfterChar(urlPath, '/', "");
            urlPath = StringUtils.substringBefore(urlPath, '?');
            urlPath = StringUtils.substringBefore(urlPath, '#');
            String trimmedSlashes = StringUtils.trimEnd(urlPath, '/');
            String slashSuffix = StringUtils.substringAfterLast(trimmedSlashes, '/');
            decodedFilename1 = FileNames.sanitize(slashSuffix);
        }

        // Read Content-Length from response headers for progress tracking.
        // Header name case varies; try both forms.
        String clHeader = response.headers.get("Content-Length");
        if(clHeader == null) {
            clHeader = response.headers.get("content-length");
        }
        long totalByteLength = -1L;
        if(clHeader != null) {
            Long parsedLength = StringUtils.toLongOrNull(clHeader);
            if(parsedLength != null) {
                totalByteLength = parsedLength;
            }
        }

        // Generate download ID and timestamp
        String id = UUID.randomUUID().toString();
        id.getClass();
        long timestamp = System.currentTimeMillis();
        DownloadState state = DownloadState.ACTIVE;
        DownloadEntry newEntry = new DownloadEntry(id, rawUrl, decodedFilename1, timestamp, state, 0L, totalByteLength, null);

        // Reload stored entries and put the new one first
        ArrayList existingEntries = bData.loadEntries(false);
        ArrayList entries = bData.entries;
        entries.clear();
        Lists.addAll(entries, existingEntries);
        bData.entries.add(0, newEntry);
        bData.save();
        SessionListener downloadListListener = DownloadRegistry.downloads;
        List listSnapshot = CollectionUtils.toList(bData.entries);
        downloadListListener.update(null, listSnapshot);

        SessionListener pathListener = DownloadRegistry.lastFileName;
        pathListener.update(null, decodedFilename1);

        // Dispatch background download task, or mark the entry as failed
        InputStream inputStream = response.body;
        if(inputStream == null) {
            DownloadError bodyEmptyError = new DownloadError(0L, "empty response body");
            bData.setError(id, bodyEmptyError);
            List listSnapshot2 = CollectionUtils.toList(bData.entries);
            downloadListListener.update(null, listSnapshot2);
            return;
        }

        DownloadRegistry.executor.execute(new DownloadTask(appCtx, bData, newEntry, decodedFilename1, inputStream));
    }

    @Override
    public final void onFullScreen(GeckoSession session, boolean fullScreen) {
        session.getClass();
        final GeckoSessionManager managerCtx = this.owner;
        final String tabIdCtx = this.tabId;
        managerCtx.events.emit(new FullScreenEvent(tabIdCtx, fullScreen));
    }

    @Override
    public final void onTitleChange(GeckoSession session, String title) {
        session.getClass();
        if(title == null) {
            title = "";
        }
        final String titleText = title;
        final GeckoSessionManager managerCtx = this.owner;
        final String tabIdValue = this.tabId;
        managerCtx.titles.put(tabIdValue, titleText);
        managerCtx.events.emit(new TitleChangeEvent(tabIdValue, titleText));
    }
}
