package nc79.app.NomesOrigemSignificado;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Male letter menu, mirroring the female one. Each of the 26 letter buttons stores sex "M" and its
 * letter in Globais and opens Listar_M, and btFem switches to the female menu. This screen
 * finishes after either action.
 */
public class MenuMActivity extends Activity implements View.OnClickListener {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Determina que a tela não dorme.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Esconde o botão de task bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Coloca o aplicativo na vertical
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		setContentView(R.layout.activity_menu_m);
	}


	/**
	 * Letter cases A to Z all go through processaClick. btMasc has no case here, so a click on it
	 * does nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.btA:
			processaClick('A');
			break;
			
		case R.id.btB:
				processaClick('B');
			break;
		case R.id.btC:
			processaClick('C');
		break;
		case R.id.btD:
			processaClick('D');
		break;
		case R.id.btE:
			processaClick('E');
		break;
		case R.id.btF:
			processaClick('F');
		break;
		case R.id.btG:
			processaClick('G');
		break;
		case R.id.btH:
			processaClick('H');
		break;
		case R.id.btI:
			processaClick('I');
		break;
		case R.id.btJ:
			processaClick('J');
		break;
		case R.id.btK:
			processaClick('K');
		break;
		case R.id.btL:
			processaClick('L');
		break;
		case R.id.btM:
			processaClick('M');
		break;
		case R.id.btN:
			processaClick('N');
		break;
		case R.id.btO:
			processaClick('O');
		break;
		case R.id.btP:
			processaClick('P');
		break;
		case R.id.btQ:			
			processaClick('Q');
		break;
		case R.id.btR:
			processaClick('R');
		break;
		case R.id.btS:
			processaClick('S');
		break;
		
		case R.id.btT:
			processaClick('T');
			break;
			
		case R.id.btU:
				processaClick('U');
			break;
		case R.id.btV:
			processaClick('V');
		break;
		case R.id.btW:
			processaClick('W');
		break;
		case R.id.btX:
			processaClick('X');
		break;
		case R.id.btY:
			processaClick('Y');
		break;
		case R.id.btZ:			
			processaClick('Z');
		break;
		
		case R.id.btFem:						// Botão Feminino: abre o menu feminino.
			Intent i = new Intent(this, MenuFActivity.class);
			startActivity(i);
			finish();
		break;
		}
	}
	/**
	 * Sexo must be "M" before Listar_M opens, since getAllNomes filters on Globais.Sexo as well as
	 * on the letter. For example, a click on 'T' queries the rows with Letra "T" and Sexo "M".
	 */
	private void processaClick(char x){
		Globais.Sexo = "M";
		Globais.Letra = ""+x;
        Intent i = new Intent(this, Listar_M.class);
        startActivity(i);	
        finish();
}
}
