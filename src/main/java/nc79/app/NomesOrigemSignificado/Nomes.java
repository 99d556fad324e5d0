/*
 * Plain holder for one row of the names table: id, sex, letter, name and meaning, filled column by
 * column by NomesDAO.cursorToNome.
 */
package nc79.app.NomesOrigemSignificado;

public class Nomes {
	
	private int id;
	private String nome, Significado, Sexo, Letra;

	public Nomes()
	{
		
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	public String getSexo() {
		return Sexo;
	}
	
	public void setSexo(String sexo) {
		Sexo = sexo;
	}
	
	public String getLetra() {
		return Letra;
	}
	
	public void setLetra(String letra) {
		Letra = letra;
	}
	
	public String getNome() {
		return nome;
	}
	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getSignificado() {
		return Significado;
	}
	public void setSignificado(String significado) {
		Significado = significado;
	}

	/**
	 * Sobrescrita do método toString.
	 */
	public String toString() {
		// For example, id 3, Sexo "F" and nome "Ana" give "3 \n F\n -Ana"; Letra and Significado
		// are left out.
		return id+" \n "+Sexo+"\n -"+nome;   
	}
	
}
