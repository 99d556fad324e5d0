/*
 * Shows the name and meaning of the record whose id is held in Globais.id, then loads a banner ad
 * under it. onCreate sets the window to full screen, portrait and screen-on, inflates ver_f, fills
 * the views through getNome, then starts ADSAsTask. The task builds the ad request in the
 * background and loads it on the UI thread. adView2 is shared by the task, the close button and
 * onDestroy.
 */
package nc79.app.NomesOrigemSignificado;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Ver_f extends Activity implements View.OnClickListener {
	
	 private NomesDAO datasource;

	 AdView adView2;
	 
	 @Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			
			setContentView(R.layout.ver_f);
			datasource = new NomesDAO(this);
			// getNome looks views up in ver_f, so it has to run after setContentView.
			getNome();
			
			adView2 = findViewById(R.id.adView2);
			// adView2 must be found before the task starts, because onPostExecute uses it straight
			// away.
			new ADSAsTask().execute();
							
		}// Fecha oncreat

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btFechar:
			adView2.destroy();
			finish();
			break;
		}

	}
	
	
	private void getNome() {

		// The DAO is opened just for this one lookup and closed before any view is filled.
		datasource.open();
		Nomes valoresBD = datasource.getNome(Globais.id);
		datasource.close();

		TextView NomeSignificado = findViewById(R.id.significado);
		Button Nome = findViewById(R.id.btMasc);
		Nome.setText(valoresBD.getNome());

		// The meaning is parsed as HTML, so any markup in it shows as styling rather than as raw
		// tags.
		NomeSignificado.setText(Html.fromHtml(valoresBD.getSignificado()));

	}
	
	
	
	@Override
	public void onDestroy() {
		adView2.destroy();
	
		super.onDestroy();
	}

	public class ADSAsTask extends AsyncTask<Void, Integer, Integer> {
        


AdRequest adRequest2;

        @Override
        public void onPreExecute() {


        }
        @Override
        protected Integer doInBackground(Void... params) {

    		
    		
           // Built on the worker thread and kept in adRequest2 so onPostExecute, on the UI thread,
           // can load it; the emulator and the one listed device get test ads.
           adRequest2 = new AdRequest.Builder()
    		  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    		  .addTestDevice("89DEC46F3A0AB2472E09FE9ECDD1835C")
    		  .build();
        
            return null;
        }
        @Override
        protected void onPostExecute(Integer result) {

        	adView2.setVisibility(View.VISIBLE);
        	adView2.loadAd(adRequest2);
        	// Keep the banner hidden until an ad has actually loaded
        	adView2.setVisibility(View.GONE);
        	// The listener makes the banner visible again once onAdLoaded fires.
        	adView2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                 
                    	adView2.setVisibility(View.VISIBLE);
                    
                	   
                }
            });
        
        
	  }
	  } 	
}
