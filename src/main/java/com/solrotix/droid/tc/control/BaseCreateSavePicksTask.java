/*
 * Sends a bracket entry's picks to the server and, when the server confirms success, keeps a copy
 * on the device. Subclasses supply the base URL and the JSON key whose object holds the result.
 * perform appends the entry id, 63 winners, two tiebreak scores and a timestamp to that URL, then
 * downloads and parses the reply. ResponseHandler sets mSuccessFlag, mWarning and, from an
 * ErrorCode, mException. onPostExecute reports success to the delegate only when the download
 * succeeded and the server's success flag is true.
 */
package com.solrotix.droid.tc.control;

import android.content.Context;
import android.util.JsonReader;
import android.util.Log;

import com.solrotix.droid.tc.data.Entry;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public abstract class BaseCreateSavePicksTask extends ServerTask<BaseCreateSavePicksTask.Delegate>
{
    private Entry mEntry;
    /**
     * Set only from the server's success field, so it stays false if the reply lacks that field.
     */
    private boolean mSuccessFlag;
    /**
     * Holds the last WarningCode seen in the Errors array, or null if there was none.
     */
    private String mWarning;
    private Context mContext;

    public BaseCreateSavePicksTask(Context c, Entry e)
    {
        mContext = c;
        mEntry = e;
    }

    public Entry getEntry()
    {
        return mEntry;
    }

    public boolean getSuccessFlag()
    {
        return mSuccessFlag;
    }
    
    public String getWarning() {
    	return mWarning;
    }

    /**
     * Names the top-level JSON key whose object carries success and Errors; all other top-level
     * keys are skipped.
     */
    abstract String getJsonParentString();
    
    @Override
    public boolean perform()
    {
        StringBuilder 
        sb = new StringBuilder(getUrl());

        // A local-only entry is sent without an entryID.
        if (!mEntry.isLocalOnly())
        {
            sb.append("&entryID=");
            sb.append(mEntry.getEntryId());
        }
        
        sb.append("&pickString=");
        
        // The winners array must have at least 63 elements. The pipes between values are
        // URL-encoded as %7c, so 1|2|3 becomes 1%7c2%7c3, with no separator after the last value.
        int[] winnerArray = mEntry.getPicks().getWinners();
        for (int i = 0; i < 63; i++)
        {
            sb.append(winnerArray[i]);
            
            if (i != 62)
            {
                sb.append("%7c");
            }
        }
        
        sb.append("&tie1=");
        sb.append(mEntry.getPicks().getWinnerPoints());
        
        sb.append("&tie2=");
        sb.append(mEntry.getPicks().getLoserPoints());
        
        // The changing timestamp makes each request URL different from the previous ones.
        sb.append("&nocache=");
        sb.append(System.currentTimeMillis());

        boolean success = download(sb.toString(), new ResponseHandler());
        
        // keep a local copy of the saved entry
        if (success && mSuccessFlag && mException == null)
        {
            // The file name comes from the entry id, and MODE_PRIVATE replaces any existing file,
            // so each save overwrites the previous copy for that entry.
            FileOutputStream fos = null;
            
            try 
            {
                fos = mContext.openFileOutput("entry-" + mEntry.getEntryId() + ".obj", Context.MODE_PRIVATE);
                ObjectOutputStream oos = new ObjectOutputStream(fos);
                
                // The name is written before the picks, so a reader must read them back in that
                // same order.
                oos.writeObject(mEntry.getName());
                oos.writeObject(mEntry.getPicks());
                oos.flush();
                fos.flush();
            } 
            catch (FileNotFoundException e) {
                // just keep going if we encounter
            }
            catch (Exception e)
            {
                // Write failures are only logged and don't change the return value, so the task
                // can still report success.
                Log.w("SavePicksTask", "Couldn't save entry picks to file", e); 
            }
            finally
            {
                if (fos != null)
                {
                    try
                    {
                        fos.close();
                    }
                    catch (Exception e)
                    {
                        // we'll just ignore this exception
                    }
                }
            }
        }
        
        // A parsed ErrorCode makes perform return false even when the download succeeded.
        return success && mException == null;
    }
    
    abstract String getUrl();
    
    @Override
    protected void onPostExecute (Boolean success) {
        if (mDelegate != null) {
            // Both conditions must hold: a completed request whose success flag is false still
            // goes to savePicksTaskFailure.
            if (success && mSuccessFlag) {
                mDelegate.savePicksTaskSuccess (this);
            } else {
                mDelegate.savePicksTaskFailure (this);
            }
        }
        super.onPostExecute (success);
    }
    
    public interface Delegate {
        public void savePicksTaskSuccess (BaseCreateSavePicksTask setPicksTask);
        public void savePicksTaskFailure (BaseCreateSavePicksTask setPicksTask);
    }
    
    class ResponseHandler extends ServerTask<BaseCreateSavePicksTask.Delegate>.JsonHandler
    {
        ResponseHandler()
        {
        }
        
        @Override
        public void handle(JsonReader reader) throws IOException
        {
            if (beginObject(reader))
            {
                while (reader.hasNext())
                {
                    String entryCreateOrUpdate = reader.nextName();
                    if(entryCreateOrUpdate.equals(getJsonParentString()))
                    {
                        if (beginObject(reader))
                        {
                            while (reader.hasNext())
                            {
                                String name = reader.nextName();
                                if (name.equals("success"))
                                {
                                    mSuccessFlag = nextBoolean(reader);
                                }
                                else if(name.equalsIgnoreCase("Errors"))
                                {
                                    // The Errors key is matched case-insensitively, unlike
                                    // success, which needs an exact match.
                                    readErrors(reader);
                                }
                                else
                                {
                                    skipNext(reader);
                                }
                            }

                            endObject(reader);
                        }
                        else
                        {
                            skipNext(reader);
                        }
                    }
                    else
                    {
                        skipNext(reader);
                    }
                }
                
                endObject(reader);
            }
            else
            {
                skipNext(reader);
            }
        }

        private void readErrors(JsonReader reader) throws IOException
        {
            if(beginArray(reader))
            {
                while (reader.hasNext())
                {
                    if(beginObject(reader))
                    {
                        // Only the first key of each error object is looked at before endObject is
                        // called.
                        String errorCode = reader.nextName();
                        if (errorCode.equalsIgnoreCase("ErrorCode"))
                        {
                            final String nextString = nextString(reader);
                            // Each ErrorCode replaces any earlier one, so the last ErrorCode in
                            // the array is the one kept.
                            mException = new ServerException(nextString);
                        }
                        else if (errorCode.equalsIgnoreCase("WarningCode"))
                        {
                            mWarning = nextString(reader);
                        }
                        else
                        {
                            skipNext(reader);
                        }

                        endObject(reader);
                    }
                }
                endArray(reader);
            }
            else
            {
                skipNext(reader);
            }
        }
    }

}
