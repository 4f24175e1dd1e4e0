/*
 * Downloads the featured-stories feed and turns each element of its top-level "feed" array into a
 * FeaturedCarouselNowItems, collecting them in the task's list. perform gets the URL from
 * ApiManager and passes it to download together with a ResponseHandler. The handler walks the JSON
 * with a streaming JsonReader and appends items to mFeaturedCarouselItems as it reads them,
 * passing over most keys it does not recognise with skipNext. onPostExecute sends the boolean
 * result to the delegate's success or failure callback and passes the task itself, so the items
 * can be read back through getFeaturedNowItems.
 */
package com.solrotix.droid.tc.control;

import android.util.JsonReader;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.FeaturedCarouselNowItems;
import com.solrotix.droid.tc.data.NowItemImage;
import com.solrotix.network.EndpointUrlKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LoadFeatureCarouselTask extends ServerTask<LoadFeatureCarouselTask.Delegate> {

    public interface Delegate {
        public void loadFeatureCarouselTaskSuccess(LoadFeatureCarouselTask task);
        public void loadFeatureCarouselTaskFailure(LoadFeatureCarouselTask task);
    }

    /**
     * Created once in the constructor and filled in place by ResponseHandler, so
     * getFeaturedNowItems returns this same list object rather than a copy.
     */
    private List<FeaturedCarouselNowItems> mFeaturedCarouselItems;

    public LoadFeatureCarouselTask() {
        super();
        mFeaturedCarouselItems = new ArrayList<FeaturedCarouselNowItems>();
    }

    @Override
    public boolean perform() {
        // The result is whatever download returns; the list contents are not checked here, so a
        // true result can come with zero items.
        return download(ApiManager.manager().urlForKey(EndpointUrlKey.TC_FEATURED_STORIES), new ResponseHandler());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // true goes to the success callback and false to the failure callback; both receive the
        // task itself.
        if(result) {
            mDelegate.loadFeatureCarouselTaskSuccess(this);
        } else {
            mDelegate.loadFeatureCarouselTaskFailure(this);
        }
    }

    public List<FeaturedCarouselNowItems> getFeaturedNowItems() {
        return mFeaturedCarouselItems;
    }

    /**
     * Inner, non-static class, so its parsing methods write straight into the enclosing task's
     * list.
     */
    class ResponseHandler extends JsonHandler {
        @Override
        public void handle(JsonReader reader) throws IOException {
            reader.beginObject();
            while(reader.hasNext()) {
                String pname = reader.nextName();
                // Only "feed" is parsed, and only when beginArray accepts its value; a non-array
                // "feed" and every other top-level key are skipped.
                if(pname.equals("feed")) {
                    if(beginArray(reader)) {
                        while(reader.hasNext()) {
                            readCarouselItem(reader);
                        }
                        endArray(reader);
                    } else {
                        skipNext(reader);
                    }
                } else {
                    skipNext(reader);
                }
            }
            reader.endObject();
        }

        /**
         * Parses one feed element, and only when it is an object; otherwise nothing is added. The
         * item goes into the list before its fields are read, so the fields are filled on an
         * object that is already in the list, and keys missing from the response leave their
         * fields at default values.
         */
        private void readCarouselItem(JsonReader reader) throws IOException {
            if(beginObject(reader)) {
                FeaturedCarouselNowItems item = new FeaturedCarouselNowItems();
                item.images = new ArrayList<NowItemImage>();
                // One slot per HrefLinks constant, addressed by ordinal; if the enum had seven
                // constants the array would have length 7, and HREF_NEWS.ordinal() selects the
                // news slot. Slots for links absent from the response stay null.
                item.links = new String[FeaturedCarouselNowItems.HrefLinks.values().length];
                mFeaturedCarouselItems.add(item);
                while(reader.hasNext()) {
                    String pname = reader.nextName();
                    if(pname.equals("id")) {
                        item.id = nextInt(reader);
                    } else if(pname.equals("headline")) {
                        item.headline = nextString(reader);
                    } else if(pname.equals("lastModified")) {
                        item.lastModified = nextString(reader);
                    } else if(pname.equals("description")) {
                        item.description = nextString(reader);
                    } else if(pname.equals("premium")) {
                        item.premium = nextBoolean(reader);
                    } else if(pname.equals("story")) {
                        item.story = nextString(reader);
                    } else if(pname.equals("images")) {
                        if(beginArray(reader)) {
                            while(reader.hasNext()) {
                                item.images.add(readImages(reader));
                            }
                            endArray(reader);
                        }
                    } else if(pname.equals("links")) {
                        // readLinks fills item.links in place and returns the same object, so this
                        // assignment leaves item pointing at the same instance.
                        item = readLinks(reader, item);
                    } else if(pname.equals("related")) {
                        // Related entries are consumed element by element and discarded, which
                        // keeps the reader positioned for the next key.
                        if(beginArray(reader)) {
                            while(reader.hasNext()) {
                                skipNext(reader);
                            }
                            endArray(reader);
                        }
                    } else if(pname.equals("published")) {
                        item.published = nextString(reader);
                    } else if(pname.equals("type")) {
                        item.type = nextString(reader);
                    } else if(pname.equals("section")) {
                        item.section = nextString(reader);
                    } else if(pname.equals("byline")) {
                        item.byline = nextString(reader);
                    } else if(pname.equals("source")) {
                        item.source = nextString(reader);
                    } else if(pname.equals("linkText")) {
                        item.linkText = nextString(reader);
                    } else {
                        skipNext(reader);
                    }
                }
                endObject(reader);
            }
        }

        /**
         * The links value is an object whose keys each hold another object. Inside those, the keys
         * news, self, feed, short and sportscenter each hold an object whose href goes into the
         * matching slot. Under an outer key of "web" or "mobile", every other inner value is read
         * as a string into that slot, so the last such value wins. A repeated link key also
         * overwrites the earlier value.
         */
        private FeaturedCarouselNowItems readLinks(JsonReader reader, FeaturedCarouselNowItems item) throws IOException {
            if(beginObject(reader)) {
                while(reader.hasNext()) {
                    String pname = reader.nextName();
                    if(beginObject(reader)) {
                        while(reader.hasNext()) {
                            String linkName = reader.nextName();
                            if(linkName.equals("news")) {
                                if(beginObject(reader)) {
                                    item.links[FeaturedCarouselNowItems.HrefLinks.HREF_NEWS.ordinal()] = readHref(reader);
                                    endObject(reader);
                                }
                            } else if(linkName.equals("self")) {
                                if(beginObject(reader)) {
                                    item.links[FeaturedCarouselNowItems.HrefLinks.HREF_SELF.ordinal()] = readHref(reader);
                                    endObject(reader);
                                }
                            } else if(linkName.equals("feed")) {
                                if(beginObject(reader)) {
                                    item.links[FeaturedCarouselNowItems.HrefLinks.HREF_FEED.ordinal()] = readHref(reader);
                                    endObject(reader);
                                }
                            } else if(linkName.equals("short")) {
                                if(beginObject(reader)) {
                                    item.links[FeaturedCarouselNowItems.HrefLinks.HREF_SHORT.ordinal()] = readHref(reader);
                                    endObject(reader);
                                }
                            } else if(linkName.equals("sportscenter")) {
                                if(beginObject(reader)) {
                                    item.links[FeaturedCarouselNowItems.HrefLinks.HREF_SPORTSCENTER.ordinal()] = readHref(reader);
                                    endObject(reader);
                                }
                            } else if(pname.equals("web")) {
                                // "web" and "mobile" hold their value directly inside the outer link object
                                item.links[FeaturedCarouselNowItems.HrefLinks.HREF_WEB.ordinal()] = nextString(reader);
                            } else if(pname.equals("mobile")) {
                                item.links[FeaturedCarouselNowItems.HrefLinks.HREF_MOBILE.ordinal()] = nextString(reader);
                            } else {
                                skipNext(reader);
                            }
                        }
                        endObject(reader);
                    }
                }
            }
            endObject(reader);
            return item;
        }

        /**
         * Runs inside an object its caller has already opened and stops at that object's end,
         * leaving endObject to the caller. Only the first "href" is kept and any later ones are
         * skipped; if none appears, the initial empty string is returned.
         */
        private String readHref(JsonReader reader) throws IOException {
            String href = "";
            boolean found = false;
            while(reader.hasNext()) {
                String pname = reader.nextName();
                if(pname.equals("href") && !found) {
                    href = nextString(reader);
                    found = true;
                } else {
                    skipNext(reader);
                }
            }
            return href;
        }

        /**
         * Always returns a new NowItemImage. If the element is not an object, its fields stay at
         * their defaults and it is still added to item.images. Values here are read with
         * JsonReader's own next methods rather than the handler helpers.
         */
        private NowItemImage readImages(JsonReader reader) throws IOException {
            NowItemImage image = new NowItemImage();
            if(beginObject(reader)) {
                while(reader.hasNext()) {
                    String pname = reader.nextName();
                    if(pname.equals("height")) {
                        image.height = reader.nextInt();
                    } else if(pname.equals("width")) {
                        image.width = reader.nextInt();
                    } else if(pname.equals("alt")) {
                        image.alt = reader.nextString();
                    } else if(pname.equals("credit")) {
                        image.credit = reader.nextString();
                    } else if(pname.equals("name")) {
                        image.name = reader.nextString();
                    } else if(pname.equals("caption")) {
                        image.caption = reader.nextString();
                    } else if(pname.equals("url")) {
                        image.url = reader.nextString();
                    } else {
                        skipNext(reader);
                    }
                }
                endObject(reader);
            }
            return image;
        }
    }
}
