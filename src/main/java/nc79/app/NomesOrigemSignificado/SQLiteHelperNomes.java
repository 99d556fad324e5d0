package nc79.app.NomesOrigemSignificado;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Cria o banco de nomes na primeira vez, com os dados de assets/nomes.txt (uma linha por nome:
 * Sexo, Letra, Nome e significado, separados por tabulação), e o abre para o NomesDAO.
 */
public class SQLiteHelperNomes {

	private static final String DB_NAME = "nomes.db";
	private static final String DADOS = "nomes.txt";

	private Context context;
	private SQLiteDatabase database;

	public SQLiteHelperNomes(Context context) {
		this.context = context;
	}

	/**
	 * Cria o banco, se preciso. O arquivo é lido todo antes de o banco ser criado, então um erro de
	 * leitura não deixa um banco pela metade.
	 */
	public void createDataBase() throws IOException {
		if (context.getDatabasePath(DB_NAME).exists())
			return;

		List<String[]> linhas = new ArrayList<String[]>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(DADOS), "UTF-8"));
		try {
			String linha;
			while ((linha = reader.readLine()) != null) {
				if (linha.length() > 0)
					linhas.add(linha.split("\t"));
			}
		} finally {
			reader.close();
		}

		SQLiteDatabase db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
		db.beginTransaction();
		try {
			db.execSQL("CREATE TABLE dados (_id INTEGER PRIMARY KEY AUTOINCREMENT, Sexo TEXT, Letra TEXT, Nome TEXT, significado TEXT)");
			SQLiteStatement insert = db.compileStatement("INSERT INTO dados (Sexo, Letra, Nome, significado) VALUES (?, ?, ?, ?)");
			for (String[] campos : linhas) {
				for (int i = 0; i < 4; i++)
					insert.bindString(i + 1, campos[i]);
				insert.executeInsert();
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
		}
	}

	public SQLiteDatabase openDataBase() throws SQLException {
		database = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
		return database;
	}

	public void close() {
		if (database != null)
			database.close();
	}
}
