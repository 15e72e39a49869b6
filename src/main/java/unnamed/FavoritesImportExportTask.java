/*
 * A one-argument callback that receives a Uri and does nothing when it is null. For import, the
 * text is read as UTF-8 and parsed as bookmark HTML or as JSON. New http and https links are
 * appended to the store's bookmark items, which are then saved and published as a list snapshot.
 * For export, the store's bookmark HTML is written over the target document. Each I/O or parse
 * failure is caught and turned into an ErrorResult value instead of being thrown, so every
 * non-null Uri ends with a status message.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Mode 0 imports favorites from the document behind the given Uri, any other mode exports them to it.
 * The outcome is reported as a message through the status holder.
 */
public final class FavoritesImportExportTask implements Function1<Object, Object> {
   /**
    * 0 selects the import branch; any other value falls to the export branch.
    */
   public final byte mode;
   public final Context context;
   /**
    * Supplies bookmarkStore and bookmarkList for import and exportBookmarksHtml for export.
    */
   public final BrowserSessionModel store;
   /**
    * Receives the localized outcome string; it is not touched when the Uri is null.
    */
   public final MutableState statusHolder;

   public FavoritesImportExportTask(Context context, BrowserSessionModel store, MutableState statusHolder, byte mode) {
      this.mode = mode;
      this.context = context;
      this.store = store;
      this.statusHolder = statusHolder;
   }

   /**
    * The argument is cast to Uri, so a non-null object of another type throws ClassCastException
    * before any branch runs; every path returns Unit.
    */
   @Override
   public final Object invoke(Object arg) {
      Unit done = Unit.INSTANCE;
      Uri uri = (Uri) arg;
      switch (this.mode) {
         case 0:
            // A null Uri skips reading and leaves the status unchanged.
            if (uri != null) {
               Object readResult;
               try {
                  // Errors from opening or reading reach the outer catch, so they never propagate
                  // out of invoke.
                  InputStream stream = this.context.getContentResolver().openInputStream(uri);
                  if (stream == null) {
                     readResult = null;
                  } else {
                     BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                     // On a read error the reader is closed through closeFinally and the error
                     // rethrown, so the outer catch records it as an ErrorResult.
                     try {
                        readResult = TextStreamsKt.readText(reader);
                     } catch (Throwable error) {
                        CloseableKt.closeFinally(reader, error);
                        throw error;
                     }
                     // Closing the reader on success also closes the wrapped input stream.
                     reader.close();
                  }
               } catch (Throwable error) {
                  readResult = new ErrorResult(error);
               }

               // An ErrorResult and a missing stream both end as null text, which takes the
               // import-failed branch.
               String text = (String) (readResult instanceof ErrorResult ? null : readResult);
               String status;
               // Null or blank text skips parsing entirely and reports import failure.
               if (text != null && !StringUtils.isBlank(text)) {
                  BrowserData favorites = this.store.bookmarkStore;
                  String trimmed = StringUtils.trim(text).toString();
                  List imported = CollectionsKt.emptyList();
                  if (trimmed.length() != 0) {
                     // The choice is made by the first character of the trimmed text: "{" or "["
                     // means JSON, and anything else, such as a leading "<!DOCTYPE", is scanned as
                     // bookmark HTML.
                     if (!StringUtils.startsWith(trimmed, "{", false) && !StringUtils.startsWith(trimmed, "[", false)) {
                        // Bookmark HTML: <h3> names the folder opened by the next <dl>, <a> is a bookmark
                        ArrayList parsed = new ArrayList<>();
                        imported = parsed;
                        // Removes duplicate URLs within this file; the first occurrence wins.
                        Set seenUrls = new LinkedHashSet<>();
                        // folderPath is a stack of open folder names. folderPushed records, for
                        // each open <dl>, whether it pushed a name, so that its closing </dl> pops
                        // a name only if its opening pushed one.
                        ArrayList folderPath = new ArrayList<>();
                        ArrayList folderPushed = new ArrayList<>();
                        CompiledPattern pattern = BookmarkHtml.TAG_PATTERN;
                        if (text.length() < 0) {
                           throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
                        }
                        // All tag matches are put in a list so the start of the following tag can
                        // be looked up by index.
                        RegexSearch search = new RegexSearch(pattern, text, (byte) 8);
                        List matches = SequencesKt.toList(new GeneratedSequence(search, NextMatch.INSTANCE, (byte) 3));
                        Iterator iterator = matches.iterator();
                        int index = 0;
                        String heading = null;
                        while (iterator.hasNext()) {
                           index++;
                           RegexMatch match = (RegexMatch) iterator.next();
                           // Group 1 is "/" for closing tags, group 2 is the tag name (lowercased
                           // here), and group 3 holds the attribute text.
                           boolean closing = Intrinsics.areEqual(((MatchGroups) match.groups()).get(1), "/");
                           String tag = ((String) ((MatchGroups) match.groups()).get(2)).toLowerCase(Locale.ROOT);
                           String attributes = (String) ((MatchGroups) match.groups()).get(3);
                           // index has already been advanced, so this is the match after the
                           // current one, or null for the last tag.
                           RegexMatch nextMatch = (RegexMatch) CollectionsKt.getOrNull(matches, index);
                           IntRange nextRange;
                           int contentEnd;
                           if (nextMatch != null && (nextRange = nextMatch.range()) != null) {
                              contentEnd = nextRange.getFirst();
                           } else {
                              contentEnd = text.length();
                           }

                           String content;
                           if (closing) {
                              content = "";
                           } else {
                              // Content runs from just after this tag to the start of the next
                              // one; in <A HREF="...">Docs</A>, the a tag's content is "Docs".
                              // Closing tags get empty content.
                              content = text.substring(match.range().getLast() + 1, Math.min(contentEnd, text.length()));
                           }

                           String label = StringUtils.trim(BookmarkHtml.unescapeHtml(content)).toString();
                           if (tag.equals("h3")) {
                              if (!closing && !StringUtils.isBlank(label)) {
                                 // Remembered so the next opening <dl> can use it as its folder
                                 // name; blank headings leave the previous value in place.
                                 heading = label;
                              }
                           } else if (tag.equals("dl")) {
                              if (!closing) {
                                 if (heading != null) {
                                    folderPath.add(heading);
                                    folderPushed.add(Boolean.TRUE);
                                 } else {
                                    folderPushed.add(Boolean.FALSE);
                                 }
                                 // Cleared so a nested <dl> without its own <h3> does not reuse
                                 // the same name.
                                 heading = null;
                                 continue;
                              }

                              // A </dl> with no matching opening finds an empty folderPushed and
                              // removes nothing.
                              if (Intrinsics.areEqual(folderPushed.isEmpty() ? null
                                    : folderPushed.remove(folderPushed.size() - 1), Boolean.TRUE)
                                    && !folderPath.isEmpty()) {
                                 folderPath.remove(folderPath.size() - 1);
                              }
                           } else if (tag.equals("a") && !closing) {
                              String href = BookmarkHtml.extractAttribute(attributes, "href");
                              String url;
                              if (href != null) {
                                 url = StringUtils.trim(BookmarkHtml.unescapeHtml(href)).toString();
                              } else {
                                 url = null;
                              }

                              if (url == null) {
                                 url = "";
                              }

                              // Only http and https links, matched case-insensitively, are kept,
                              // and seenUrls.add returns false for repeats.
                              if ((StringUtils.startsWith(url, "http://", true) || StringUtils.startsWith(url, "https://", true))
                                    && seenUrls.add(url)) {
                                 String addDate = BookmarkHtml.extractAttribute(attributes, "add_date");
                                 Long seconds;
                                 long addedSeconds;
                                 // add_date is read as seconds; a missing or non-numeric value
                                 // gives 0, and 1500 seconds becomes 1500000 ms below.
                                 if (addDate != null && (seconds = StringUtils.toLongOrNull(addDate)) != null) {
                                    addedSeconds = seconds;
                                 } else {
                                    addedSeconds = 0L;
                                 }

                                 // An anchor with a blank text takes the URL as its title.
                                 String title = StringUtils.isBlank(label) ? url : label;
                                 long addedAt = 1000L * addedSeconds;
                                 // Nested folders Work then Docs give "Work/Docs"; a link outside
                                 // any folder gets an empty string.
                                 String folder = CollectionUtils.joinToString(folderPath, "/", null, null, null, 62);
                                 parsed.add(new BookmarkEntry(url, title, addedAt, folder));
                              }
                           }
                        }
                     } else {
                        // The text is first tried as a JSON object, then as an array wrapped as
                        // {"children": [...]}; if both fail, imported stays empty.
                        Object parsedObject;
                        try {
                           parsedObject = new JSONObject(trimmed);
                        } catch (Throwable error) {
                           parsedObject = new ErrorResult(error);
                        }

                        JSONObject root = (JSONObject) (parsedObject instanceof ErrorResult ? null : parsedObject);
                        if (root == null) {
                           Object wrapped;
                           try {
                              wrapped = new JSONObject().put("children", new JSONArray(trimmed));
                           } catch (Throwable error) {
                              wrapped = new ErrorResult(error);
                           }

                           root = (JSONObject) (wrapped instanceof ErrorResult ? null : wrapped);
                        }

                        if (root != null) {
                           ArrayList parsed = new ArrayList<>();
                           // The results are collected into parsed, which then replaces imported.
                           BookmarkHtml.collectBookmarks(root, imported, true, new LinkedHashSet<>(), parsed);
                           imported = parsed;
                        }
                     }
                  }

                  // URLs already in the store seed knownUrls, so links already present are counted
                  // as skipped.
                  ArrayList items = favorites.items;
                  ArrayList urls = new ArrayList<>(CollectionUtils.sizeOrDefault(items));
                  int size = items.size();
                  int position = 0;
                  while (position < size) {
                     Object item = items.get(position);
                     position++;
                     urls.add(((BookmarkEntry) item).url);
                  }

                  Set knownUrls = new LinkedHashSet<>(urls);
                  int skipped = 0;
                  int added = 0;
                  for (BookmarkEntry favorite : (List<BookmarkEntry>) imported) {
                     String url = favorite.url;
                     // knownUrls grows as entries are added, so a URL repeated within the imported
                     // list is also skipped, as is a blank URL.
                     if (!StringUtils.isBlank(url) && knownUrls.add(url)) {
                        String title = favorite.title;
                        String shownTitle = StringUtils.isBlank(title) ? url : title;
                        String folder = StringUtils.trim(favorite.folder).toString();
                        items.add(new BookmarkEntry(favorite.url, shownTitle, favorite.addedAt, folder));
                        added++;
                        continue;
                     }
                     skipped++;
                  }

                  // Save and publish only when something changed; the published list is a copy of
                  // items.
                  if (added > 0) {
                     favorites.save();
                     this.store.bookmarkList.update(null, CollectionsKt.toList(items));
                  }

                  // Both counts at zero means nothing usable was parsed, which reports failure.
                  // For 5 links with 2 already present, the result message shows 3 added and 2
                  // skipped.
                  status = added == 0 && skipped == 0 ? this.context.getString(StringResourceIds.favorites_import_failed)
                        : this.context.getString(StringResourceIds.favorites_import_result, Integer.valueOf(added), Integer.valueOf(skipped));
               } else {
                  status = this.context.getString(StringResourceIds.favorites_import_failed);
               }

               this.statusHolder.setValue(status);
            }
            return done;
         default:
            if (uri != null) {
               Object writeResult;
               try {
                  // The "wt" mode truncates the document, so earlier content is replaced rather
                  // than appended to.
                  OutputStream stream = this.context.getContentResolver().openOutputStream(uri, "wt");
                  if (stream == null) {
                     // A null stream is turned into an exception so it is reported as an export
                     // failure.
                     throw new IOException("no output stream for export");
                  }

                  BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, Charsets.UTF_8), 8192);
                  try {
                     writer.write(this.store.exportBookmarksHtml());
                  } catch (Throwable error) {
                     CloseableKt.closeFinally(writer, error);
                     throw error;
                  }
                  writer.close();
                  writeResult = done;
               } catch (Throwable error) {
                  writeResult = new ErrorResult(error);
               }

               // Any exception from opening, writing or closing selects the failed message.
               this.statusHolder.setValue(this.context.getString(!(writeResult instanceof ErrorResult)
                     ? StringResourceIds.favorites_export_done : StringResourceIds.favorites_export_failed));
            }
            return done;
      }
   }
}
