/*
 * Male counterpart of the female list screen. It loads the names for Globais.Letra from the
 * database once, hands them to a filterable adapter and narrows them as text is typed into the
 * search box. Selecting a row saves its id in Globais.id and opens Ver_m. The menu buttons open
 * the female or male letter menu and finish this activity. An ad request is built on an AsyncTask
 * and loaded into the banner when the task completes.
 */
package nc79.app.NomesOrigemSignificado;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class Listar_M extends ListActivity implements View.OnClickListener{
	ArrayAdapterListarNomesM adapter;
	List<Nomes> valoresBD;
	private NomesDAO datasource;
	Context c ;
	// Google ADS
    AdView adView;
	

	EditText inputSearch;

	@Override
	  public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Determina que a tela não dorme.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Esconde o botão de task bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Coloca o aplicativo na vertical
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	
		setContentView(R.layout.menu_listar_m);
		
		c = this;
	    datasource = new NomesDAO(this);
	    datasource.open();
	    
	    // getAllNomes also reads Globais.Sexo, so both globals must be set before this screen
	    // opens.
	    valoresBD = datasource.getAllNomes(Globais.Letra);
	    
	   
	    
	    adapter= new ArrayAdapterListarNomesM(this, valoresBD);
	    setListAdapter(adapter);
	    // Safe to close now because the rows were fully read into the list and the cursor was
	    // closed inside getAllNomes.
	    datasource.close();
	    
		EditText et1=findViewById(R.id.inputSearch);
		// The hint names the current letter, e.g. "Procurar na letra T" after tapping T in the
		// male menu.
		et1.setHint("Procurar na letra "+Globais.Letra);
		
		// Looking up the AdView as a resource and loading a request. 
        adView = findViewById(R.id.adView); 
        // Must come after adView is looked up, since onPostExecute loads the ad into that field.
        new ADSAsTask().execute();
		
	    inputSearch = findViewById(R.id.inputSearch);
		
	    inputSearch.addTextChangedListener(new TextWatcher() { 
	                 
	                 @Override 
	                 public void onTextChanged(CharSequence cs, int start, int before, int count) {
	                     // When user changed the Text
	                	 if (count < before) {
				    // When fewer characters were inserted than removed, the text got shorter. The
				    // adapter's list is then reset to the original, because the filter only scans
				    // the current, narrowed list and could not bring back names it had already
				    // dropped.
				    adapter.resetData();
	                	 }
	                     // Runs asynchronously: matching happens off the UI thread, and
	                     // publishResults then swaps the adapter's list and refreshes the
	                     // ListView.
	                     adapter.getFilter().filter(cs.toString());
	                 }
	                  
	                 @Override 
	                 public void beforeTextChanged(CharSequence s, int start, 
	                         int count, int after) { 
	                      
	                 } 
	                          
	                 @Override 
	                 public void afterTextChanged(Editable s) { 
	                 } 
	                  
	             }); 
		
	}
	  

	
	public void onClick(View v) {
		switch (v.getId()) {
        // Botão Masculino: abre o menu masculino.
        case R.id.btMasc:						
			Intent i2 = new Intent(this, MenuMActivity.class);
			startActivity(i2);
			adView.destroy();
			finish();
		break;
        // Botão Feminino: abre o menu feminino.
        case R.id.btFem:						
			Intent i1 = new Intent(this, MenuFActivity.class);
			startActivity(i1);
			adView.destroy();
			finish();
		break;
		}
	}

	

  
	 //Armazena o id do nome selecionado e abre a tela com os dados desse nome.
	  @Override
	  protected void onListItemClick(ListView l, View v, int position, long id) {
		  
	    // The position indexes the filtered list shown on screen, so the stored id belongs to the
	    // tapped name even while a search is active.
	    Globais.id = adapter.getItem(position).getId();
	    
		Intent i = new Intent(this, Ver_m.class);
		startActivity(i);
	  }
	  
	 
    @Override
    public void onDestroy() {
    	adView.destroy();
       super.onDestroy();
    }
    
	public class ADSAsTask extends AsyncTask<Void, Integer, Integer> {

        // Google ADS
        AdRequest adRequest;

        public ADSAsTask() {
        }

        @Override
        public void onPreExecute() {
        }

        
        @Override
        protected Integer doInBackground(Void... params) {
        	adRequest = new AdRequest.Builder()
      	  .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
      	  .addTestDevice("89DEC46F3A0AB2472E09FE9ECDD1835C")
      	  .build();
            return null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            
            // Runs on the UI thread after doInBackground has set adRequest, so adRequest is
            // already built here.
            adView.loadAd(adRequest); 
            

        }
    }
}
