/*
 * Shows the contacts that have a media item set as their custom ringtone and clears the ringtone
 * of the one picked. setMediaInfo fills the spinner's adapter, which only exists after onCreate,
 * so it must be called after the dialog has been created. The unassign button writes an empty
 * CUSTOM_RINGTONE to that contact, shows a toast, refreshes the audio list and closes the dialog.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.melletro.R;
import com.melletro.util.Log;

public class UnassignContactDialog extends Dialog
{	
    private Activity    m_Activity = null;
    private Spinner     m_ContactSpinner = null;
    /**
     * Source of the contact list; spinner positions are indexes into its m_AssignedContactList.
     */
    private MediaInfo   m_MediaInfo = null;
    private ArrayAdapter<String> m_Adapter = null;
    
    public UnassignContactDialog(Context context) 
    {
        super(context);
        
        m_Activity = (Activity) context;
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.unassign_contact_dialog);
        
        // spinner for displaying the contact names which have assigned this audio media
        m_ContactSpinner = (Spinner)findViewById(R.id.contacts_spinner);        
        // Created empty here and filled by setMediaInfo.
        m_Adapter = new ArrayAdapter<String>(m_Activity, android.R.layout.simple_spinner_item);
        m_Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        m_ContactSpinner.setAdapter(m_Adapter);
        
        // the unassign button
        Button saveBtn = (Button) findViewById(R.id.unassign_button);
        saveBtn.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View view) 
            {                      
        		int selectedContactPos = m_ContactSpinner.getSelectedItemPosition();
                // With no contact list or no selection the dialog simply closes without writing
                // anything.
                if (m_MediaInfo.m_AssignedContactList == null || selectedContactPos == Spinner.INVALID_POSITION)
                {
                    dismiss();
                    return;
                }
                // Valid because setMediaInfo adds names in list order, so position i is element i.
                ContactInfo contact = m_MediaInfo.m_AssignedContactList.elementAt(selectedContactPos);
                Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.m_Id);
                                
                // clear the ringtone
                ContentResolver resolver = m_Activity.getContentResolver();
                ContentValues values = new ContentValues(1);
            	// An empty ringtone value clears the contact's custom ringtone; the update targets
            	// the single contact row built from m_Id.
            	values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, "");
            	resolver.update(contactUri, values, null, null);
            	Log.d("Assigned ringtone to : "+contactUri.toString());
                
                Toast toast = Toast.makeText(m_Activity, "Ringtone unassigned.", Toast.LENGTH_SHORT);
				toast.show();
                  
				// refresh the audio list
                AudioListManager.getInstance(m_Activity).refresh();

                // dismiss the dialog
                dismiss();
            }
        });
        
        // the cancel button
        Button cancelBtn = (Button) findViewById(R.id.cancel_button);
        cancelBtn.setOnClickListener(new View.OnClickListener() 
        {
            public void onClick(View view) 
            {   
            	dismiss();
            }
        });        
    }

    /**
     * Clears the adapter first so a reused dialog does not show earlier contacts; a null contact
     * list leaves the spinner empty.
     */
    public void setMediaInfo(MediaInfo media)
    {
    	m_MediaInfo = media;	
    	
    	m_Adapter.clear();
        if(m_MediaInfo.m_AssignedContactList != null)
        {
            for (int i = 0; i < m_MediaInfo.m_AssignedContactList.size(); ++i)
            {
                m_Adapter.add(m_MediaInfo.m_AssignedContactList.elementAt(i).m_DisplayName);                
            }
        }
    }
    
    /**
     * Uses the same sizing as the save dialog: three quarters of the shorter screen side, e.g.
     * 720x1280 gives 540.
     */
    @Override
	protected void onStart()
    {
        // dialog width is 75% of the smaller screen side
        int w = ConfigurationManager.getInstance().getScreenWidth();        
        if (w < ConfigurationManager.getInstance().getScreenHeight())
            w *= 0.75;
        else
            w = (int) (ConfigurationManager.getInstance().getScreenHeight() * 0.75);
        
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = w;
        getWindow().setAttributes(lp);
                
        super.onStart();
    }
}
