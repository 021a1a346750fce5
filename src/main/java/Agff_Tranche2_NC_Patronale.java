/*
 * Calls the base calculer, prepares the inherited calculation with this class's four parameter
 * codes, computes on preparation().payeBssmois() and returns resultats().
 */
import com.webobjects.foundation.NSDictionary;

public class Agff_Tranche2_NC_Patronale extends CalculCotisationRetraiteComplementaireAvecTranches {

	private static String	TAUX = "TXAGFF2P";
	private static String	TAUX_ASSIETTE = "ASAGFF2P";
	/**
	 * COEFMIN2 and COEFMAX2 are the same bound codes the Arrco tranche-2 classes use; only the
	 * rate codes differ.
	 */
	private static String	COEFFICIENT_MINIMUM = "COEFMIN2";
	private static String	COEFFICIENT_MAXIMUM = "COEFMAX2";

	@Override
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);

			preparerParametres(TAUX, TAUX_ASSIETTE, COEFFICIENT_MINIMUM, COEFFICIENT_MAXIMUM);
			effectuerCalcul(preparation().payeBssmois());

			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}
}
