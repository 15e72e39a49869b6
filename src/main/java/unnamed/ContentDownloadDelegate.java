/*
 * Handles the content callbacks of one browser tab. Close, fullscreen and title callbacks become
 * events tagged with tabId on the owner's event stream, and a title is also cached in
 * sessionTitles. onExternalResponse turns a response into a download. It picks a file name from
 * Content-Disposition or the URL, reads the length, saves a new ACTIVE entry at the front of the
 * store and publishes the list and name. It then gives the body to a background task, or marks the
 * entry failed when there is no body.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import org.mozilla.geckoview.GeckoSession;
import org.mozilla.geckoview.WebResponse;

public final class ContentDownloadDelegate implements GeckoSession.ContentDelegate {
    /**
     * owner supplies the event stream, the context and the title cache, and tabId tags every event
     * this delegate emits.
     */
    public final GeckoSessionManager owner;
    public final String tabId;

    public ContentDownloadDelegate(GeckoSessionManager owner, String tabId) {
        this.owner = owner;
        this.tabId = tabId;
    }

    @Override
    public final void onCloseRequest(GeckoSession session) {
        // getClass() here only forces a NullPointerException when session is null; the same call
        // appears in the other callbacks.
        session.getClass();
        this.owner.events.emit(new CloseRequestEvent(this.tabId));
    }

    @Override
    public final void onExternalResponse(GeckoSession session, WebResponse response) {
        session.getClass();
        BrowserData downloadStore = DownloadRegistry.store;
        // Without a registered store the response is dropped and its body is never read.
        if(downloadStore == null) {
            return;
        }

        // The application context, not the owner's context, is what the DownloadTask receives.
        Context appCtx = this.owner.context.getApplicationContext();

        // Extract response metadata
        String rawUrl = response.uri == null ? "" : response.uri;
        // The headers map is read by exact key, so only these two spellings of the header are
        // found.
        String contentDispositionHeader = response.headers.get("Content-Disposition");
        if(contentDispositionHeader == null) {
            contentDispositionHeader = response.headers.get("content-disposition");
        }

        // Extract filename via two paths:
        // 1) RFC 5987 encoded filename (filename*=UTF-8''...)
        // 2) Standard filename="..."
        String decodedFilename;
        if(contentDispositionHeader != null) {
            // Matches the extended form and captures up to the next semicolon; for
            // filename*=UTF-8''a%20b.txt the group is a%20b.txt.
            Pattern rfc5987Pattern = Pattern.compile("filename\\*=(?:UTF-8''|utf-8'')([^;]+)");
            Matcher rfc5987Matcher = rfc5987Pattern.matcher(contentDispositionHeader);
            // A null result means the pattern did not match, which sends the code to the plain
            // filename= form.
            RegexMatch match = Preconditions.findMatch(rfc5987Matcher, 0, contentDispositionHeader);
            if(match != null) {
                Object result;
                try {
                    String cleanName = StringUtils.trim((String)((MatchGroups)match.groups()).get(1)).toString();
                    // Strip double quotes from both ends
                    char[] quoteChars = {'"'};
                    int end = cleanName.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // The start index first moves past leading quotes, then the end index moves
                    // back past trailing ones; for "x" start and end both land on 1, and a name of
                    // only quotes leaves an empty string.
                    while(start <= end) {
                        boolean isQuote = ArraysKt.contains(quoteChars, cleanName.charAt(!startFound ? start : end));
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
                    // A plus is escaped to %2B first because URLDecoder would turn it into a
                    // space; a+b becomes a%2Bb and decodes back to a+b.
                    String nameStr = StringUtils.replace(cleanName.subSequence(start, end + 1).toString(), "+", "%2B");
                    result = URLDecoder.decode(nameStr, "UTF-8");
                }
                catch(Throwable ex) {
                    result = new ErrorResult(ex);
                }

                if(result instanceof ErrorResult) {
                    result = null;
                }

                decodedFilename = (String)result;
            }
            else {
                // Quotes are optional and the capture stops at a quote or semicolon;
                // filename="report.pdf"; yields report.pdf.
                Pattern plainPattern = Pattern.compile("filename=\"?([^\";]+)\"?");
                Matcher plainMatcher = plainPattern.matcher(contentDispositionHeader);
                RegexMatch plainMatch = Preconditions.findMatch(plainMatcher, 0, contentDispositionHeader);
                if(plainMatch != null) {
                    String decoded = (String)((MatchGroups)plainMatch.groups()).get(1);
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
        String baseName;
        String trimmedName;
        if(decodedFilename != null && (trimmedName = StringUtils.trim(decodedFilename).toString()) != null) {
            // Both slash kinds are stripped, so a/b\c.txt becomes b\c.txt after the first call and
            // c.txt after the second.
            baseName = StringUtils.substringAfterLast(StringUtils.substringAfterLast(trimmedName, '/'), '\\');
        }
        else {
            baseName = null;
        }

        String headerName = baseName == null ? "" : baseName;
        String fileName;
        // An empty name, whether from no header, a failed decode or a name that was only a path,
        // sends the code to the URL fallback.
        if(headerName.length() > 0) {
            fileName = FileNames.sanitize(headerName);
        }
        else {
            // Fallback: take the last path segment of the URL
            String urlPath = StringUtils.substringAfter(rawUrl, "://", rawUrl);
            urlPath = StringUtils.substringAfter(urlPath, '/', "");
            urlPath = StringUtils.substringBefore(urlPath, '?');
            urlPath = StringUtils.substringBefore(urlPath, '#');
            fileName = FileNames.sanitize(StringUtils.substringAfterLast(StringUtils.trimEnd(urlPath, '/'), '/'));
        }

        // Read Content-Length from response headers for progress tracking.
        // Header name case varies; try both forms.
        String lengthHeader = response.headers.get("Content-Length");
        if(lengthHeader == null) {
            lengthHeader = response.headers.get("content-length");
        }
        // -1 stays as the length when the header is missing or is not a number.
        long totalByteLength = -1L;
        if(lengthHeader != null) {
            Long parsedLength = StringUtils.toLongOrNull(lengthHeader);
            if(parsedLength != null) {
                totalByteLength = parsedLength;
            }
        }

        // Generate download ID and timestamp
        String id = UUID.randomUUID().toString();
        id.getClass();
        // The entry starts ACTIVE with 0 bytes done, the parsed length (or -1) and a wall-clock
        // timestamp.
        DownloadEntry newEntry = new DownloadEntry(id, rawUrl, fileName, System.currentTimeMillis(), DownloadState.ACTIVE, 0L, totalByteLength, null);

        // Reload stored entries and put the new one first
        ArrayList existingEntries = downloadStore.loadDownloads(false);
        // The in-memory list is rebuilt from storage rather than appended to, so the new entry
        // goes in front of the stored list, and that list is saved before observers are told.
        downloadStore.items.clear();
        CollectionsKt.addAll(downloadStore.items, existingEntries);
        downloadStore.items.add(0, newEntry);
        downloadStore.save();
        ObservableValue downloadListListener = DownloadRegistry.downloads;
        // toList hands observers a copy, so later changes to items do not alter the value they
        // already received.
        downloadListListener.update(null, CollectionsKt.toList(downloadStore.items));

        DownloadRegistry.lastFileName.update(null, fileName);

        // Dispatch background download task, or mark the entry as failed
        InputStream inputStream = response.body;
        if(inputStream == null) {
            // The entry is already saved at this point, so the failure is recorded against it with
            // 0 bytes and the list is published again.
            downloadStore.updateDownload(id, new DownloadError(0L, "empty response body"));
            downloadListListener.update(null, CollectionsKt.toList(downloadStore.items));
            return;
        }

        // From here the stream belongs to the task; this method neither reads it nor closes it.
        DownloadRegistry.executor.execute(new DownloadTask(appCtx, downloadStore, newEntry, fileName, inputStream));
    }

    @Override
    public final void onFullScreen(GeckoSession session, boolean fullScreen) {
        session.getClass();
        this.owner.events.emit(new FullScreenEvent(this.tabId, fullScreen));
    }

    @Override
    public final void onTitleChange(GeckoSession session, String title) {
        session.getClass();
        if(title == null) {
            // A null title is stored and emitted as an empty string.
            title = "";
        }
        // The cache is written before the event is emitted, so a listener reading sessionTitles
        // sees the new title.
        this.owner.sessionTitles.put(this.tabId, title);
        this.owner.events.emit(new TitleChangeEvent(this.tabId, title));
    }
}
