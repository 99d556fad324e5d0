package nc79.app.NomesOrigemSignificado;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of one letter and filters them by the typed text. valoresBD is what is shown;
 * origvaloresBD is the full list given to the constructor.
 */
public class ArrayAdapterListarNomesF extends ArrayAdapter<Nomes> implements Filterable{
	private Filter nomesFilter;
	private Context context;
	private Nomes objvaloresBD;
	private List<Nomes> valoresBD,origvaloresBD;
  
	  public ArrayAdapterListarNomesF(Context context, List<Nomes> valoresBD) {
	    super(context, R.layout.menu_listar_m, valoresBD);
	    this.context = context;
	    this.valoresBD=valoresBD;
	    // Both fields start as the same list. Filtering only replaces valoresBD with new lists, so
	    // origvaloresBD keeps every name.
	    this.origvaloresBD = valoresBD;
	  }
	  
	  public int getCount() {
	        return valoresBD.size();
	    }
	 
	 public Nomes getItem(int position) {
		   return valoresBD.get(position);
		 }
	 
	 public long getItemId(int position) {
		   return valoresBD.get(position).getId();
		 }
	  
	 // Essa função reseta a lista se a palavra for apagada, a lista voltará ao tamanho normal.
	public void resetData() {
			// Needed when text is deleted, because performFiltering searches valoresBD, which may
			// already be narrowed by the longer text.
			valoresBD = origvaloresBD;
			notifyDataSetChanged();
		}

		public Filter getFilter() {
			if (nomesFilter == null)
				nomesFilter = new NomesFilter();

			return nomesFilter;
		}
		
		// Classe que procura na lista de valoresBD as palavras parecidas com a que será escrita no editText, elas vão gerando novas listas(list<Nomes> "nomesFiltrados") com o total de palavras parecidas.
		private class NomesFilter extends Filter {

				@SuppressLint("DefaultLocale")
				protected FilterResults performFiltering(CharSequence constraint) {
					FilterResults results = new FilterResults();

					// An empty search shows the full list again.
					if ((constraint == null) || (constraint.length() == 0) ) {
						results.values = origvaloresBD;
						results.count = origvaloresBD.size();
					} else {
						List<Nomes> nomesFiltrados = new ArrayList<Nomes>();
						
						for (Nomes nome : valoresBD) {
							// This is a case-insensitive substring match, so "an" matches both
							// "Ana" and "Juliana".
							if (nome.getNome().toUpperCase().contains(constraint.toString().toUpperCase())) {
								nomesFiltrados.add(nome);
							}
						}

						results.values = nomesFiltrados;
						results.count = nomesFiltrados.size();
					}
					return results;
				}

				// Método que usa o resultado da pesquisa: muda a lista de nomes para a da pesquisa.
				// "constraint" é a palavra escrita no editText.
				@SuppressWarnings("unchecked")
				protected void publishResults(CharSequence constraint, FilterResults results) {
					// With no match, valoresBD becomes the empty list and the view is only
					// invalidated.
					valoresBD = (List<Nomes>) results.values;
					if (results.count == 0) {
						notifyDataSetInvalidated();
					} else {
					
						notifyDataSetChanged();
					}

				}

			}

	  @SuppressWarnings("unused")
	public View getView(int position, View convertView, final ViewGroup parent) {
	    LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View rowView = inflater.inflate(R.layout.row_hino_f,parent, false);
	    objvaloresBD=this.valoresBD.get(position);
	    TextView textView = rowView.findViewById(R.id.titulo);
	    textView.setText(objvaloresBD.getNome());
	    
	    return rowView;
	  }
	  

}
