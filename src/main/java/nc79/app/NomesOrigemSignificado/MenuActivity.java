/*
 * Entry menu. It opens the female or the male letter menu, or ends the app, and it opens and
 * closes the database once in onCreate.
 */
package nc79.app.NomesOrigemSignificado;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

public class MenuActivity extends Activity implements View.OnClickListener{
	private Button verificarBtn, listarBtn, sairBtn, opcoesBtn, adicionarBtn;
	private NomesDAO datasource;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Determina que a tela não dorme.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Esconde o botão de task bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Coloca o aplicativo na vertical
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		setContentView(R.layout.activity_menu);
		
		verificarBtn = findViewById(R.id.verificar_button);
		listarBtn = findViewById(R.id.listar_button);
		sairBtn = findViewById(R.id.sair_button);
		
		verificarBtn.setOnClickListener(this);
		listarBtn.setOnClickListener(this);
		sairBtn.setOnClickListener(this);
		
		// NomesDAO.open calls createDataBase before opening, so this open/close pair creates the
		// database, if needed, before any list screen queries it. A failure to create it throws an
		// Error here.
		datasource = new NomesDAO(this);
	    datasource.open();
	    datasource.close();
	}

	public void onClick(View v) 
	{
		// The listar button leads to the female letter menu and the verificar button to the male
		// one.
		if (v.getId() == R.id.listar_button) 
		{	
			Intent i = new Intent(this, MenuFActivity.class);
			startActivity(i);	
		}
		
		if (v.getId() == R.id.verificar_button) 
		{	
			Intent i = new Intent(this, MenuMActivity.class);
			startActivity(i);	
		}
		
		if (v.getId() == R.id.sair_button) 
		{	
			Toast toast = Toast.makeText(getApplicationContext(), "Saindo!", Toast.LENGTH_SHORT); 
			toast.show();			
			// finish closes this screen and System.exit(0) then ends the whole process.
			finish();
			System.exit(0);
		}
	}
	
	//Desativa o botão físico voltar.
		@Override
		public void onBackPressed() {
		}

}
